/*
 * Carries one rank type per page: newInstance stores it in type, which stays 0 until set, and the
 * fragment shows its fixed layout without using the value in this class.
 */
package com.selrolia.play.fragment.rank

import androidx.fragment.app.Fragment
import com.selrolia.play.R

/**
 * One page of the novel rankings (app.home.RankPagerAdapter builds one per rank type). Shows
 * fragment_rank_list.
 */
class RankListFragment : Fragment(R.layout.fragment_rank_list) {

    /** The rank type of this page, set by newInstance. */
    var type: Int = 0

    companion object {
        fun newInstance(type: Int): RankListFragment {
            val fragment = RankListFragment()
            fragment.type = type
            return fragment
        }
    }
}
