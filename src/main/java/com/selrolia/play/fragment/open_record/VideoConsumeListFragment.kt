/*
 * Ties VideoConsumeRecordRequest to the shared RefreshListBinding, not a binding named after its
 * own layout, through BindingFragment; the only thing this class adds is the layout id.
 */
package com.selrolia.play.fragment.open_record

import app.binding.RefreshListBinding
import app.request.VideoConsumeRecordRequest
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.R

/**
 * The user's video coin spending records, the host of VideoConsumeRecordRequest's calls. Shows
 * fragment_video_consume_list.
 */
class VideoConsumeListFragment : BindingFragment<VideoConsumeRecordRequest, RefreshListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_consume_list
    }
}
