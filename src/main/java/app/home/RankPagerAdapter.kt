/*
 * Supplies a ViewPager2 with six rank-list pages. Each page's fragment is created on demand from a
 * map keyed by page position.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrolia.play.fragment.rank.RankListFragment

// 排行榜FragmentStateAdapter
class RankPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var selectedType: Int = 0
        private set
    val typeHot = 1
    val typeNew = 2
    val typeWeekly = 3
    val typeMonthly = 4
    val typeTotal = 5

    /**
     * Page position p maps to rank type p + 1; for example, position 3 creates type 4. The map's
     * size is also the page count.
     */
    private val tabFragments: Map<Int, () -> Fragment> = mapOf(
        0 to { newRankFragment(1) },
        1 to { newRankFragment(2) },
        2 to { newRankFragment(3) },
        3 to { newRankFragment(4) },
        4 to { newRankFragment(5) },
        5 to { newRankFragment(6) }
    )

    override fun getItemCount(): Int = tabFragments.size

    /**
     * Positions outside 0–5 throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return tabFragments[position]?.invoke()
            ?: throw IndexOutOfBoundsException()
    }

    private fun newRankFragment(type: Int): Fragment {
        return RankListFragment.newInstance(type)
    }
}
