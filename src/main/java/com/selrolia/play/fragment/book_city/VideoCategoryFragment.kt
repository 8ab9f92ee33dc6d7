/*
 * Ties VideoCategoryRequest and FragmentVideoCategoryBinding together through BindingFragment; the
 * only thing this class adds is the layout id the base class asks for.
 */
package com.selrolia.play.fragment.book_city

import binding.FragmentVideoCategoryBinding
import app.request.VideoCategoryRequest
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.R

/**
 * Video category page, the host of VideoCategoryRequest's calls. Shows fragment_video_category.
 */
class VideoCategoryFragment : BindingFragment<VideoCategoryRequest, FragmentVideoCategoryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_category
    }
}
