package uni.hongtu.dib.tool

import android.content.Context

object DisplayUtil {

    /**
     * Converts density-independent pixels to pixels, rounded to the nearest whole pixel.
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
