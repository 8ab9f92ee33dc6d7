/*
 * Sets the data-binding layout as the content in onCreate, makes the binding follow this
 * activity's lifecycle, creates the presenter eagerly, then calls the empty hooks for subclasses
 * to override. The binding sits in a nullable field behind a getter that throws
 * IllegalStateException when it is read before onCreate. The presenter is built by
 * PresenterFactory on its first read and cached. Several getters return the same binding or
 * presenter under other names, some cast to a type the caller chooses.
 */
package com.selrolia.play.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.baselib.ui.base.PresenterFactory
import com.selrolia.play.R

/**
 * Activity whose content is the data-binding layout [layoutId] and whose presenter (a request
 * or a view model) P is created from the generic argument and bound to this activity.
 *
 * onCreate runs the hooks in this order: initInstance, registerPresenter, initView,
 * initViewState, initData, setListener, initListeners, bindListeners, setupLayoutManager,
 * setupAdapter, setupItemListener.
 */
abstract class NovelBaseActivity<P, B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    /**
     * Set once in onCreate, before any hook runs.
     */
    private var mBinding: B? = null
    /**
     * Filled on the first read of presenter, which onCreate forces; stays null while the factory
     * returns null.
     */
    private var mPresenter: P? = null

    /**
     * The JvmName keeps this getter apart from the explicit getBinding() below, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("binding")
    val binding: B
        get() = mBinding ?: throw IllegalStateException("The binding is used before onCreate")

    fun getBinding(): B = binding

    /**
     * Needs its own JVM name to sit beside getBinding(). The cast is unchecked, so a wrong T fails
     * only where the result is used.
     */
    @JvmName("getBindingAs")
    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = binding as T

    /** The presenter, created on first use. */
    @get:JvmName("presenter")
    val presenter: P
        get() = mPresenter ?: PresenterFactory.create<P>(this, NovelBaseActivity::class.java)
            .also { mPresenter = it }
            ?: throw IllegalStateException("No presenter type for " + javaClass.name)

    /**
     * Unchecked like the generic getBinding: a wrong T fails at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getPresenter(): T = presenter as T

    /**
     * Returns presenter itself; P may be a view model as well as a request.
     */
    fun getViewModel(): P = presenter

    fun getCurrentActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the layout has no data-binding root, so a plain layout fails at once instead
        // of leaving the binding unset.
        val created: B = DataBindingUtil.setContentView(this, layoutId)
            ?: throw IllegalStateException("Layout $layoutId is not a data-binding layout")
        // Lets LiveData used in the layout's binding expressions follow this activity's lifecycle.
        created.lifecycleOwner = this
        mBinding = created
        // Read only for its side effect: the presenter is created and cached before any hook. A
        // factory that returns null makes onCreate throw here.
        presenter
        initInstance()
        registerPresenter()
        initView()
        initViewState()
        initData(savedInstanceState)
        setListener()
        initListeners()
        bindListeners()
        setupLayoutManager()
        setupAdapter()
        setupItemListener(savedInstanceState)
    }

    /** Shows [title] in the title bar, if the layout has one (a TextView with id tvTitle). */
    fun setToolbarTitle(title: String) {
        // When the layout has no tvTitle, findViewById returns null and nothing happens.
        findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    open fun initInstance() {}

    open fun registerPresenter() {}

    open fun initView() {}

    open fun initViewState() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun setListener() {}

    open fun initListeners() {}

    open fun bindListeners() {}

    open fun setupLayoutManager() {}

    open fun setupAdapter() {}

    open fun setupItemListener(savedInstanceState: Bundle?) {}
}
