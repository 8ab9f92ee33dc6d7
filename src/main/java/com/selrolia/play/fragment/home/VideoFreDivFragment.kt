/*
 * Ties VideoFreDivRequest and FragmentVideoFreDivBinding together through BindingFragment; the
 * only thing this class adds is the layout id the base class asks for.
 */
package com.selrolia.play.fragment.home

import binding.FragmentVideoFreDivBinding
import app.request.VideoFreDivRequest
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.R

/**
 * Video category filter page, the host of VideoFreDivRequest's calls. Shows fragment_video_fre_div.
 */
class VideoFreDivFragment : BindingFragment<VideoFreDivRequest, FragmentVideoFreDivBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_fre_div
    }
}
