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
        // A new instance of the listed fragment's class, with its arguments: the pager asks again
        // after it removed a page or the host's view was made anew, while the listed one may
        // still be added.
        val listed = fragmentList[position]
        return fragment.childFragmentManager.fragmentFactory
            .instantiate(listed.javaClass.classLoader!!, listed.javaClass.name)
            .apply { arguments = listed.arguments }
    }
}
