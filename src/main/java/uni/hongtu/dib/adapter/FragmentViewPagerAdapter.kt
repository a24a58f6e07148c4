package uni.hongtu.dib.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Page count and order follow fragmentList.
 */
class FragmentViewPagerAdapter(private val fragment: Fragment, private val fragmentList: List<Fragment>) :
        FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one.
        return fragmentList[position]
    }
}
