/*
 * Ties BookCategoryRequest and FragmentFrequencyDivisionBinding together through BindingFragment;
 * this class adds nothing else but the layout id that getLayoutId hands to the base class.
 */
package com.selrolia.play.fragment.home

import binding.FragmentFrequencyDivisionBinding
import app.request.BookCategoryRequest
import com.android.baselib.ui.base.BindingFragment
import com.selrolia.play.R

/**
 * Novel category filter page, the host of BookCategoryRequest's calls. Shows
 * fragment_frequency_division.
 */
class FrequencyDivisionFragment : BindingFragment<BookCategoryRequest, FragmentFrequencyDivisionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_frequency_division
    }
}
