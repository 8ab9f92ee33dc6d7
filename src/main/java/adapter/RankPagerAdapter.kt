/*
 * getItem runs only for positions whose fragment the FragmentManager does not already hold, so
 * replacing a list entry later does not change a page already shown.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Home rank tabs on a ViewPager (v1): one page per fragment, in list order. Only the visible page
 * is resumed.
 */
class RankPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
