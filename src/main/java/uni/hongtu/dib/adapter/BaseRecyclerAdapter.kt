/*
 * Generic RecyclerView adapter that keeps its items in mDatas and switches between a data state
 * and a single-row empty state held in mType. Subclasses supply the item layout and bind each row.
 * Every position reports mType as its view type, so one adapter never mixes holder kinds.
 * updateData and setData replace the list and addAll appends. setData is the one method that
 * leaves notification to the caller.
 */
package uni.hongtu.dib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView通用适配器
 */
abstract class BaseRecyclerAdapter<T>(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnItemClickListener? = null
    /**
     * Starts in the data state, so before any data arrives the list shows zero rows rather than
     * the empty row.
     */
    private var mType = TYPE_HAS_DATA
    protected val mDatas: ArrayList<T> = ArrayList<T>()

    /**
     * Both branches inflate the item layout; the empty row gets an EmptyRecyclerHolder, which
     * onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on mType rather than viewType; the two always agree because getItemViewType
        // returns mType.
        return if (mType == TYPE_HAS_DATA) {
            val layout =
                LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false)

            BaseRecyclerHolder(layout)
        } else {
            val layout =
                LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false)
            EmptyRecyclerHolder(layout)
        }
    }

    override fun getItemCount(): Int {
        return when (mType) {
            TYPE_EMPTY -> 1
            TYPE_HAS_DATA -> mDatas.size
            else -> mDatas.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseRecyclerHolder) {
            // The listener receives the position captured at bind time, not one looked up when the
            // click happens.
            holder.itemView.setOnClickListener { v -> listener?.onItemClick(v, position) }
            onBindView(holder, position)
        }
    }


    abstract fun getItemLayoutId(): Int

    abstract fun onBindView(holder: BaseRecyclerHolder, position: Int)

    /**
     * 单击事件
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Returns the backing list itself behind a read-only type, so later changes to the adapter
     * show through.
     */
    val datas: List<T>
        get() = mDatas

    /**
     * This adds 2 items to 3 existing ones and notifies (3, 2). An empty list adds nothing and
     * sends no notification. Items added in the empty state take the empty row's place.
     */
    fun addAll(datas: List<T>) {
        val size = mDatas.size
        if (mDatas.addAll(datas)) {
            if (mType == TYPE_EMPTY) {
                mType = TYPE_HAS_DATA
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(size, mDatas.size - size)
            }
        }
    }

    fun updateData(datas: List<T>) {
        mDatas.clear()
        if (datas.isEmpty()) {
            mType = TYPE_EMPTY
        } else {
            mType = TYPE_HAS_DATA
            mDatas.addAll(datas)
        }
        notifyDataSetChanged()
    }

    /**
     * Changes the list and state without notifying; the caller must notify or attach the adapter
     * afterwards for the change to appear.
     */
    fun setData(datas: List<T>) {
        mDatas.clear()
        if (datas.isEmpty()) {
            mType = TYPE_EMPTY
        } else {
            mType = TYPE_HAS_DATA
            mDatas.addAll(datas)
        }
    }

    companion object {
        const val TYPE_EMPTY = 0x01
        const val TYPE_HAS_DATA = 0x02
    }
}
