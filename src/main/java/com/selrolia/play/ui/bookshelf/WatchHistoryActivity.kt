/*
 * Shows a paged, pull-to-refresh list of watched videos and lets the user select entries and
 * delete them. The refresh layout's listener drives paging: a refresh resets page to 1 and calls
 * loadPage, whose callback replaces the list, while load-more increments page and appends through
 * loadNextPage. Edit mode, select-all and per-item selection all work on the adapter's id map,
 * from which selectedIds is set and which deleteSelected reads to build the delete request. When a
 * delete finishes, an auto-refresh reloads the list and edit mode and selection are reset.
 */
package com.selrolia.play.ui.bookshelf

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.network.protocol.BaseListInfo
import com.selrolia.play.R
import com.selrolia.play.entity.SimpleReturn
import com.selrolia.play.entity.VideoInfo
import com.selrolia.play.ui.NovelBaseActivity
import viewmodel.WatchHistoryViewModel
import adapter.WatchHistoryAdapter
import adapter.OnSelectChangeListener
import binding.ActivityWatchHistoryBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WatchHistoryActivity :
    NovelBaseActivity<WatchHistoryViewModel, ActivityWatchHistoryBinding>(R.layout.activity_watch_history) {

    /**
     * Stays null until setupAdapter runs, so the safe calls on it do nothing before then.
     */
    var adapter: WatchHistoryAdapter? = null
    /**
     * Backing list handed to the adapter at construction and again through setList after every
     * load.
     */
    var videos: ArrayList<VideoInfo> = ArrayList()
    /**
     * Maps each item's id to its video_id; it is replaced by the adapter's map on select-all and
     * on every selection change.
     */
    var selectedIds = HashMap<Int, Int>()
    /**
     * One-based page number sent to loadWatchHistory; refresh sets it back to 1 and each load-more
     * raises it before the request.
     */
    var page = 1

    override fun setupAdapter() {
        adapter = WatchHistoryAdapter(videos)
        getBinding().recyclerView.adapter = adapter
        // The first page is requested here, with page still at 1.
        loadPage()

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                videos.clear()
                // Re-enables load-more in case an earlier empty page marked the list as having no
                // more data.
                getBinding().refreshLayout.setNoMoreData(false)
                loadPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After the first page, load-more asks for page 2, then 3, and so on.
                page++
                loadNextPage()
            }
        })
    }

    override fun setupLayoutManager() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerView.layoutManager = layoutManager
    }

    override fun bindListeners() {
        getBinding().ivBack.setOnClickListener { onBackClick(this, it) }
        getBinding().tvEdit.setOnClickListener { onEditClick(this, it) }
        getBinding().llSelectAll.setOnClickListener { onSelectAllClick(this, it) }
        getBinding().tvDelete.setOnClickListener { deleteSelected(this, it) }
    }

    override fun setupItemListener(savedInstanceState: Bundle?) {
        adapter?.setOnSelectChangeListener(object : OnSelectChangeListener {
            override fun onSelectChange(select: Int, selectedCount: Int, idMap: HashMap<Int, Int>) {
                onSelectionChanged(select, selectedCount, idMap)
            }
        })
    }

    private fun loadPage() {
        getViewModel().loadWatchHistory(
            page
        ) { _, data ->
            onRefreshLoaded(this, data)
        }
    }

    /**
     * Replaces the list with the page's items; an empty result hides the list and the edit button
     * and shows the empty view. finishRefresh runs in both branches so the refresh indicator
     * always stops.
     */
    private fun onRefreshLoaded(activity: WatchHistoryActivity, data: BaseListInfo<VideoInfo>) {
        activity.videos.clear()
        activity.getBinding().tvEdit.visibility = if (data.items.size > 0) View.VISIBLE else View.GONE
        if (data.items.size <= 0) {
            activity.getBinding().emptyView.visibility = View.VISIBLE
            activity.getBinding().refreshLayout.visibility = View.GONE
        } else {
            activity.getBinding().emptyView.visibility = View.GONE
            activity.getBinding().refreshLayout.visibility = View.VISIBLE
            activity.videos.addAll(data.items)
            activity.adapter?.setList(activity.videos)
        }
        activity.getBinding().refreshLayout.finishRefresh()
    }

    fun loadNextPage() {
        getViewModel().loadWatchHistory(
            page
        ) { _, data ->
            onMoreLoaded(this, data)
        }
    }

    /**
     * Appends the page's items; an empty page marks the list as having no more data, so the footer
     * stops requesting further pages until the next refresh.
     */
    private fun onMoreLoaded(activity: WatchHistoryActivity, data: BaseListInfo<VideoInfo>) {
        activity.videos.addAll(data.items)
        if (data.items.size <= 0) {
            activity.getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
        }
        activity.adapter?.setList(activity.videos)
        activity.getBinding().refreshLayout.finishLoadMore()
    }

    private fun onBackClick(activity: WatchHistoryActivity, v: View) {
        activity.finish()
    }

    private fun onEditClick(activity: WatchHistoryActivity, v: View) {
        // The current mode is read from the button label: while it shows the edit string the list
        // is not in edit mode, so this click enters it.
        val enterEdit = activity.getBinding().tvEdit.text == activity.getString(R.string.edit)
        activity.getBinding().tvEdit.text = activity.getString(
            if (enterEdit) R.string.bookshelf_complete else R.string.edit
        )
        activity.getBinding().llEdit.visibility = if (enterEdit) View.VISIBLE else View.GONE
        activity.adapter?.setEditMode(enterEdit)
        activity.adapter?.notifyDataSetChanged()
        // Leaving edit mode empties the adapter's map, disables delete and resets the select-all
        // button.
        if (!enterEdit) {
            activity.clearSelection()
        }
    }

    private fun onSelectAllClick(activity: WatchHistoryActivity, v: View) {
        // Uses the label the same way: while it shows the select string the click selects
        // everything, otherwise it deselects everything.
        val selectAll = activity.getBinding().tvSelectAll.text == activity.getString(R.string.bookshelf_select)
        activity.getBinding().tvDelete.isEnabled = selectAll
        // The map is emptied first, so deselecting leaves it empty and selecting rebuilds it from
        // exactly the loaded videos.
        activity.adapter?.getIdMap()?.clear()
        for (video in activity.videos) {
            video.isSelect = selectAll
            if (selectAll) {
                activity.adapter?.getIdMap()!!.put(video.id, video.video_id)
            }
        }
        // selectedIds now refers to the adapter's map, so deleteSelected sends this selection.
        activity.selectedIds = activity.adapter?.getIdMap()!!
        activity.adapter?.setSelectAll(if (selectAll) activity.videos.size else 0)
        activity.adapter?.notifyDataSetChanged()
        activity.getBinding().ivSelectAll.setImageResource(
            if (selectAll) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz
        )
        activity.getBinding().tvSelectAll.text = activity.getString(
            if (selectAll) R.string.bookshelf_not_select else R.string.bookshelf_select
        )
    }

    private fun deleteSelected(activity: WatchHistoryActivity, v: View) {
        // Selected keys and values are sent as comma-separated lists
        var ids = ""
        var videoIds = ""
        for (value in activity.selectedIds.values) {
            videoIds += "$value,"
        }
        for (key in activity.selectedIds.keys) {
            ids += "$key,"
        }
        // Cuts the trailing comma, so {3→10, 5→12} becomes ids "3,5" and videoIds "10,12" (and an
        // empty selection sends empty lists). Both loops walk the same unmodified HashMap, so the
        // keys and values stay in matching order.
        videoIds = videoIds.removeSuffix(",")
        ids = ids.removeSuffix(",")
        // Sends the two lists built above; the callback resets the screen through
        // onDeleteFinished.
        activity.getViewModel().deleteWatchHistory(
            ids,
            videoIds
        ) { target, result ->
            onDeleteFinished(activity, target, result)
        }
    }

    private fun onDeleteFinished(
        activity: WatchHistoryActivity,
        target: WatchHistoryActivity,
        result: SimpleReturn
    ) {
        // autoRefresh fires the onRefresh listener, which resets page to 1 and reloads the list
        // from the start.
        activity.getBinding().refreshLayout.autoRefresh()
        activity.getBinding().llEdit.visibility = View.GONE
        activity.adapter?.setEditMode(false)
        activity.getBinding().tvEdit.text = activity.getString(R.string.edit)
        activity.adapter?.notifyDataSetChanged()
        activity.clearSelection()
    }

    fun clearSelection() {
        adapter?.getIdMap()!!.clear()
        getBinding().tvDelete.isEnabled = false
        resetSelectAllButton()
    }

    fun resetSelectAllButton() {
        getBinding().ivSelectAll.setImageResource(R.mipmap.bookshelf_wxz)
        getBinding().tvSelectAll.text = getString(R.string.bookshelf_select)
    }

    /**
     * When selectedCount reaches select, for example 5 of 5, the button switches to its deselect
     * state; at 3 of 5 it is reset. Delete is enabled whenever at least one item is selected.
     */
    private fun onSelectionChanged(select: Int, selectedCount: Int, idMap: HashMap<Int, Int>) {
        selectedIds = idMap
        if (selectedCount > 0) {
            if (selectedCount >= select) {
                getBinding().ivSelectAll.setImageResource(R.mipmap.bookshelf_xz)
                getBinding().tvSelectAll.text = getString(R.string.bookshelf_not_select)
            } else {
                resetSelectAllButton()
            }
            getBinding().tvDelete.isEnabled = true
        } else {
            getBinding().tvDelete.isEnabled = false
            resetSelectAllButton()
        }
    }
}
