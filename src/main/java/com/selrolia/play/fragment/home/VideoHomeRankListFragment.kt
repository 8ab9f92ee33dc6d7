/*
 * Shows a two-column grid of ranked videos for one ranking type given at creation. newInstance
 * stores the type in the arguments, and initListeners turns it into the sort value held in page.
 * initViews then sets up the adapter and asks for that ranking with channelType 0, passing the
 * returned items to the adapter.
 */
package com.selrolia.play.fragment.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import binding.VideoHomeRankListBinding
import adapters.VideoRankAdapter
import app.request.VideoHomeRankRequest
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo

class VideoHomeRankListFragment : BindingFragment<VideoHomeRankRequest, VideoHomeRankListBinding>() {

    companion object {
        fun newInstance(type: Int): VideoHomeRankListFragment {
            val fragment = VideoHomeRankListFragment()
            // type is kept in the arguments, which a recreated fragment gets back.
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    /**
     * Without arguments the type is 0, which maps to sort 1.
     */
    val type: Int get() = arguments?.getInt("type") ?: 0

    var adapter: VideoRankAdapter? = null

    var videos: ArrayList<VideoInfo> = ArrayList()

    /**
     * Holds the sort type sent to loadVideoRank, not a page number.
     */
    var page: Int = 1

    override fun initViews() {
        adapter = VideoRankAdapter(videos)


        binding.rvRank.adapter = adapter

        // One request per initViews call. The returned items replace the adapter's data.
        presenter.loadVideoRank(sortType = page, channelType = 0) { _, data ->
            adapter?.setData(data.items)
        }

    }

    override fun initListeners() {

        val gridLayoutManager = GridLayoutManager(activity, 2)

        // Nested scrolling is turned off so an enclosing scroll container handles scrolling.
        binding.rvRank.isNestedScrollingEnabled = false
        binding.rvRank.layoutManager = gridLayoutManager

        // This maps type to the sort type held in page: 0→1, 1→5, 2→6. Other values keep page 1. It must run
        // before initViews reads page.
        when(type){
            0 ->{
                page = 1
            }
            1 ->{
                page = 5
            }
            2 ->{
                page = 6
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_home_rank_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
