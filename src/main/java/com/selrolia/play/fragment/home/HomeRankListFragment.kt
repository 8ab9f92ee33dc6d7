/*
 * Ties HomeRankRequest and FragmentHomeRankListBinding together through BindingFragment; the only
 * thing this class adds is the layout id the base class asks for.
 */
package com.selrolia.play.fragment.home

import binding.FragmentHomeRankListBinding
import app.request.HomeRankRequest
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.R

/**
 * Novel home rank list, the host of HomeRankRequest's calls. Shows fragment_home_rank_list.
 */
class HomeRankListFragment : BindingFragment<HomeRankRequest, FragmentHomeRankListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_rank_list
    }
}
