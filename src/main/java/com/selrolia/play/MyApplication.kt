/*
 * Acts as the process-wide service locator. onCreate() records the instance in a static field,
 * initialises MMKV and hooks every activity's creation to apply the chosen language. The companion
 * accessors all reach a lazily built AppComponent through getInstance(). They work only after
 * onCreate() has run and throw IllegalStateException before that.
 */
package com.selrolia.play

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import com.selrolia.play.db.AutoPayVideoChapterDao
import com.tencent.mmkv.MMKV
import helper.LanguageHelper

/**
 * The application: sets up the key-value store and hands out the app-wide objects (see
 * AppComponent): the app itself is getInstance(), the app view model getAppViewModel() on the app,
 * the component (repositories, caches) appComponent() and the analytics log eventTracker().
 */
class MyApplication : Application() {

    /**
     * Built on first use, so the component and everything it owns is created the first time any
     * accessor asks for it, not at start-up.
     */
    private val component by lazy { AppComponent(this) }

    override fun onCreate() {
        super.onCreate()
        // Set first so that getInstance() succeeds for any code reached from here on.
        app = this
        MMKV.initialize(this)
        // Every screen speaks the language chosen in the settings before its views are made.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = LanguageHelper.apply(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun getAppViewModel(): AppViewModel = appComponent().viewModel

    fun autoPayVideoChapterDao(): AutoPayVideoChapterDao = appComponent().autoPayVideoChapterDao

    /** A context whose resources speak the language the user chose in the settings. */
    fun getLocaleContext(): Context = LanguageHelper.wrap(getInstance())

    fun getAppResources(): Resources = getLocaleContext().resources

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * becomes false; any other exception is not caught here.
     */
    fun isAppInstalled(packageName: String): Boolean {
        return try {
            getInstance().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {

        /**
         * Volatile so that a thread other than the main one sees the instance once onCreate() has
         * stored it.
         */
        @Volatile
        private var app: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication =
            app ?: throw IllegalStateException("MyApplication has not been created yet")

        /** The app-wide objects of the running application (also when reached through another instance). */
        fun appComponent(): AppComponent = getInstance().component

        fun eventTracker(): EventTracker = appComponent().tracker

        fun activityManager(): ActivityStack = appComponent().activityStack

        fun taskManager(): TaskManager = appComponent().taskManager

        /** The pending-order cache. */
        fun cache(): AppCache = appComponent().cache
    }
}
