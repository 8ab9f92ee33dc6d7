/*
 * Gives fragments a shared setup. onCreate builds the presenter through PresenterFactory,
 * onCreateView inflates the data-binding layout and keeps its binding, onViewCreated runs the
 * setup hooks, and onResume runs the first-show hooks once per fragment instance. binding,
 * _binding and bindingView are one value under three names, and presenter, request and
 * getRequest() likewise return one object.
 */
package com.android.baselib.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is the data-binding layout [getLayoutId] and whose presenter (or request)
 * P is created from the generic argument and bound to this fragment.
 *
 * Once the view exists the hooks run in this order: initView, initListeners, initViews,
 * initData, initListener, bindViews, initRecyclerViews, setListeners. On the first resume
 * onFirstShow and then loadBanner run.
 */
abstract class BindingFragment<P, B : ViewDataBinding> : Fragment() {

    private var mBinding: B? = null
    private var mPresenter: P? = null
    /**
     * Set on the first resume and never reset, so resuming after a pause or after the view is
     * rebuilt does not repeat onFirstShow or loadBanner.
     */
    private var shown = false

    abstract fun getLayoutId(): Int

    /** The binding of the current (or last) view. */
    val binding: B
        get() = mBinding ?: throw IllegalStateException("The binding is used before onCreateView")

    val _binding: B
        get() = binding

    val bindingView: B
        get() = binding

    /** The presenter, created on first use. */
    val presenter: P
        get() = mPresenter ?: PresenterFactory.create<P>(this, BindingFragment::class.java)
            .also { mPresenter = it }
            ?: throw IllegalStateException("No presenter type for " + javaClass.name)

    /**
     * The JVM getter is renamed to request() so it does not clash with the explicit getRequest()
     * below; both return the presenter.
     */
    @get:JvmName("request")
    val request: P
        get() = presenter

    fun getRequest(): P = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property creates the presenter now, so it exists before any view hook runs;
        // if no presenter type is found, onCreate throws IllegalStateException.
        presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            ?: throw IllegalStateException("Layout " + getLayoutId() + " is not a data-binding layout")
        // Ties observed LiveData in the layout to the view's lifecycle, so updates stop when the
        // view is destroyed while the fragment lives on.
        created.lifecycleOwner = viewLifecycleOwner
        mBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every hook runs after mBinding is set, so any of them may use binding.
        initView()
        initListeners()
        initViews()
        initData()
        initListener()
        bindViews()
        initRecyclerViews()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            // Runs after super.onResume, so the view and binding already exist.
            onFirstShow()
            loadBanner()
        }
    }

    open fun initView() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun initListener() {}

    open fun initData() {}

    open fun bindViews() {}

    open fun initRecyclerViews() {}

    open fun setListeners() {}

    /** Runs once, when the fragment is first resumed (shown). */
    open fun onFirstShow() {}

    /** Loads the page's banner; runs once, after onFirstShow. */
    open fun loadBanner() {}
}
