/*
 * Forwards each ViewPager2 page-change event, unchanged, to a MagicIndicator so the indicator
 * follows scrolling, selection and scroll-state changes.
 */
package uni.hongtu.dib.tool

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 绑定ViewPager和MagicIndicator
 */
object ViewPager2Helper {

    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Each bind call registers one more callback on the pager, so binding the same pair twice
        // delivers every event to the indicator twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Position and offset pass through as ViewPager2 reports them, e.g. position 2
                // with offset 0.5 while halfway to page 3.
                magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
