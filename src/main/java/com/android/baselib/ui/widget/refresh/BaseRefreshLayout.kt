package com.android.baselib.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's pull-to-refresh layout: a SmartRefreshLayout with the short names the screens call,
 * and the classic header and footer when the layout and the app set none.
 */
class BaseRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** Ends the running refresh. */
    fun u(): BaseRefreshLayout {
        finishRefresh()
        return this
    }

    /** Ends the running load-more. */
    fun V(): BaseRefreshLayout {
        finishLoadMore()
        return this
    }

    /** Ends the running refresh after [delayed] milliseconds (a time limit for the spinner). */
    fun g0(delayed: Int): BaseRefreshLayout {
        finishRefresh(delayed)
        return this
    }

    /** Sets what a pull-to-refresh does; the listener gets this layout. */
    fun W(listener: (BaseRefreshLayout) -> Unit): BaseRefreshLayout {
        setOnRefreshListener { listener(this) }
        return this
    }

    /** Sets what a load-more does; the listener gets this layout. */
    fun q0(listener: (BaseRefreshLayout) -> Unit): BaseRefreshLayout {
        setOnLoadMoreListener { listener(this) }
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (refreshHeader == null) setRefreshHeader(ClassicsHeader(context))
        if (refreshFooter == null) setRefreshFooter(ClassicsFooter(context))
    }
}
