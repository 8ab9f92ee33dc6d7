/*
 * Pages through the video rankings, one VideoRankListFragment per sort type, with tabs titled from
 * titles. The pager adapter creates each page from rankTypes by position. TabLayoutMediator ties
 * the tabs to the pages. After setup, onCreate publishes 0 on the shared rankLiveData, which the
 * pages observe before they load.
 */
package com.selrolia.play.ui.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import binding.ActivityVideoRankBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.selrolia.play.R
import com.selrolia.play.fragment.rank.VideoRankListFragment

/**
 * The video rankings, opened from the city tab's rank button and the home rank row's "more". One
 * VideoRankListFragment page per ranking, with the home rank tabs' titles and sort types
 * (must-watch 1, new 5, completed 6, as VideoHomeRankListFragment maps them). Shows
 * activity_video_rank.
 */
class VideoRankActivity : AppCompatActivity() {

    /**
     * Parallel to rankTypes: index i is the title of page i, so both arrays must keep the same
     * length and order.
     */
    private val titles = intArrayOf(R.string.bikan_zhiju, R.string.new_video_list, R.string.end_list)
    /**
     * getItemCount takes the page count from this array's size.
     */
    private val rankTypes = intArrayOf(1, 5, 6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityVideoRankBinding>(this, R.layout.activity_video_rank)
        // FragmentStateAdapter creates a page's fragment only when the pager needs that page.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = rankTypes.size

            override fun createFragment(position: Int): Fragment = VideoRankListFragment.create(rankTypes[position])
        }
        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()
        // The pages load when this value arrives; they pass it as the channel type (0 = all).
        rankLiveData.value = 0
    }

    companion object {
        /**
         * Held in the companion, so it outlives any one screen and keeps its last value between
         * openings. LiveData hands that value to each new observer at once.
         */
        private val rankLiveData = MutableLiveData<Int>()

        /** The value the rank pages load for; a page skips a value it already loaded. */
        fun rankLiveData(): LiveData<Int> = rankLiveData

        /**
         * Takes no extras; the pages get their value from rankLiveData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoRankActivity::class.java))
        }
    }
}
