/*
 * Falls back to the classic header and footer when the layout is attached to a window, keeping any
 * header or footer set before then.
 */
package com.android.baselib.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's pull-to-refresh layout: a SmartRefreshLayout with the classic header and footer when
 * the layout and the app set none.
 */
class BaseRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checked on every attach, so a header set before attaching is kept and a later reattach
        // does not replace it.
        if (refreshHeader == null) setRefreshHeader(ClassicsHeader(context))
        if (refreshFooter == null) setRefreshFooter(ClassicsFooter(context))
    }
}
