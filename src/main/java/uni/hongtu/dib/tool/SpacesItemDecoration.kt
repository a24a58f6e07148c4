package uni.hongtu.dib.tool

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of space pixels right of and below each cell, and above the first row. The list's left
 * padding gives the outer left edge.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = space
        outRect.bottom = space
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (parent.getChildAdapterPosition(view) in 0 until spanCount) {
            outRect.top = space
        }
    }
}
