package com.selrolia.play.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import binding.FragmentRankListBinding
import com.selrolia.play.R

/**
 * One page of the novel rankings (app.home.RankPagerAdapter builds one per rank type). Shows
 * fragment_rank_list.
 */
class RankListFragment : Fragment() {

    /** The rank type of this page, set by newInstance. */
    var type: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentRankListBinding>(inflater, R.layout.fragment_rank_list, container, false).root
    }

    companion object {
        fun newInstance(type: Int): RankListFragment {
            val fragment = RankListFragment()
            fragment.type = type
            return fragment
        }
    }
}
