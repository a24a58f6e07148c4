/*
 * ViewHolder that finds child views by id once and caches them. Its setters each return the holder
 * so that calls can be chained.
 */
package uni.hongtu.dib.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Cache keyed by view id. Entries live as long as the holder, which RecyclerView reuses across
     * positions.
     */
    private val mViews = SparseArrayCompat<View>()

    /**
     * 获得控件
     */
    fun <T : View> getView(viewId: Int): T {
        // A null from findViewById is cached as well, so a missing id is looked up again on every
        // call. The cast to T is unchecked and fails only where the caller uses the result as the
        // wrong type.
        var view = mViews[viewId]
        if (view == null) {
            view = itemView.findViewById<View>(viewId)
            mViews.put(viewId, view)
        }
        return view as T

    }

    /**
     * 设置文本
     */
    fun setText(viewId: Int, text: CharSequence): BaseRecyclerHolder {
        getView<TextView>(viewId).text = text
        return this
    }



    /**
     * 设置图片
     */
    fun setImageResource(viewId: Int, imageResId: Int): BaseRecyclerHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }

    fun setImageDrawable(viewId: Int, drawable: Drawable): BaseRecyclerHolder {
        getView<ImageView>(viewId).setImageDrawable(drawable)
        return this
    }

    /**
     * 设置点击事件
     */
    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): BaseRecyclerHolder {
        getView<View>(viewId).setOnClickListener(listener)
        return this
    }

    fun setOnClickListener(view : View,listener: View.OnClickListener): BaseRecyclerHolder {
        view.setOnClickListener(listener)
        return this
    }


    /**
     * 设置控件隐藏
     */
    fun setGone(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        // GONE removes the view from layout, whereas setVisible below uses INVISIBLE, which keeps
        // its space.
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setVisible(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }
}
