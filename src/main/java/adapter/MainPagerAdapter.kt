/*
 * Serves the given fragments to a ViewPager2 by index, so the list's order and size must not
 * change while the pager is attached, since positions map straight to entries.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages, one per fragment in list order: the main screen's tabs, and under other names
 * the book city's channels and the reader's contents sheet.
 */
class MainPagerAdapter(activity: FragmentActivity, private val fragments: MutableList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
