/*
 * Shows one video ranking whose page is driven by LiveData shared through VideoRankActivity.
 * initData attaches the adapter and starts observing. Each new page value triggers a request for
 * this fragment's rankType. The first three results fill fixed hot slots above the list, and the
 * rest go to the adapter.
 */
package com.selrolia.play.fragment.rank

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.R
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.ui.rank.VideoRankActivity
import image.ImageLoader
import binding.FragmentVideoRankListBinding
import home.VideoRankAdapter
import app.request.VideoRankRequest

class VideoRankListFragment : BindingFragment<VideoRankRequest, FragmentVideoRankListBinding>() {

    var adapter: VideoRankAdapter? = null
    /**
     * Selects which ranking is requested; set by create.
     */
    var rankType: Int = 1
    /**
     * Starts at -1, so the first page value emitted is loaded unless it is also -1; afterwards it
     * holds the last page requested.
     */
    var page: Int = -1
    /**
     * Handed to the adapter as its initial list; later results reach the adapter through setData
     * instead.
     */
    var videos = ArrayList<VideoInfo>()
    var hotVideos = ArrayList<VideoInfo>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_rank_list
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRankList.layoutManager = layoutManager
    }

    override fun initData() {
        adapter = VideoRankAdapter(videos)
        binding.rvRankList.adapter = adapter
        loadRankList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadRankList() {
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed; calling
        // this again on the same view adds a second observer.
        VideoRankActivity.rankLiveData().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(page: Int) {
                // A repeated emission of the same page is ignored, so the list is not reloaded.
                if (this@VideoRankListFragment.page == page) {
                    return
                }
                this@VideoRankListFragment.page = page
                presenter.loadVideoRankList(rankType, this@VideoRankListFragment.page) { activity, data ->
                    this@VideoRankListFragment.adapter?.setRankType(rankType)
                    // Example: 10 items give 3 hot videos and 7 list rows; 2 items give 2 hot
                    // videos and an empty list.
                    val listVideos = ArrayList<VideoInfo>()
                    hotVideos.clear()
                    for (i in data.items.indices) {
                        val videoInfo = data.items[i] as VideoInfo
                        // the first three items go to the hot section above the list
                        if (i == 0 || i == 1 || i == 2) {
                            hotVideos.add(videoInfo)
                        } else {
                            listVideos.add(videoInfo)
                        }
                    }
                    bindHotVideos(hotVideos)
                    adapter?.setData(listVideos)
                }
            }
        })
    }

    /**
     * Fills up to three slots by index: 0 goes to the HotTwo views, 1 to HotOne, 2 to HotThree.
     * With fewer than three items, the remaining slots keep whatever they showed before. Items
     * past index 2 are ignored.
     */
    fun bindHotVideos(hotLists: ArrayList<VideoInfo>) {
        val size = hotLists.size
        for (i in 0 until size) {
            val videoInfo = hotLists[i]
            if (0 == i) {
                ImageLoader.load(binding.ivHotTwo, videoInfo.thumb, 5)
                binding.tvHotTwoName.text = videoInfo.name
                binding.tvHotTwoMustRead.text = videoInfo.must_read
                binding.layoutHotTwo.setOnClickListener {
                    videoInfo.goVideoDetail(it)
                }
            } else if (1 == i) {
                ImageLoader.load(binding.ivHotOne, videoInfo.thumb, 5)
                binding.tvHotOneName.text = videoInfo.name
                binding.tvHotOneMustRead.text = videoInfo.must_read
                binding.layoutHotOne.setOnClickListener {
                    videoInfo.goVideoDetail(it)
                }
            } else if (2 == i) {
                ImageLoader.load(binding.ivHotThree, videoInfo.thumb, 5)
                binding.tvHotThreeName.text = videoInfo.name
                binding.tvHotThreeMustRead.text = videoInfo.must_read
                binding.layoutHotThree.setOnClickListener {
                    videoInfo.goVideoDetail(it)
                }
            }
        }
    }

    companion object {
        /**
         * The given type becomes rankType, and page starts at -1 in each new fragment.
         */
        fun create(type: Int): VideoRankListFragment {
            val fragment = VideoRankListFragment()
            fragment.rankType = type
            return fragment
        }
    }
}
