package com.selrolia.play

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import androidx.core.util.Supplier
import com.selrolia.play.db.AutoPayVideoChapterDao
import com.tencent.mmkv.MMKV
import helper.LanguageHelper

/**
 * The application: sets up the key-value store and hands out the app-wide objects (see
 * AppComponent). Screens reach the same objects under many names: the app itself is
 * getInstance() = instance() = instance = app(); the app view model is getAppViewModel() =
 * appViewModel() = userInfoStore() = getAccountStore() = appComponent() on the app; the
 * component (repositories, view model, resources) is referer() = repo() = appViewModel() =
 * appComponent() on the class; the analytics log is analytics() = analytics.get() = stats =
 * tracker() = newEvent() = eventTracker().
 */
class MyApplication : Application() {

    private val component by lazy { AppComponent(this) }

    override fun onCreate() {
        super.onCreate()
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

    /** The shared objects live on the running application (also when reached through another instance). */
    private fun shared(): AppComponent = getInstance().component

    fun getAppViewModel(): AppViewModel = shared().viewModel

    fun appViewModel(): AppViewModel = getAppViewModel()

    fun userInfoStore(): AppViewModel = getAppViewModel()

    fun getAccountStore(): AppViewModel = getAppViewModel()

    fun appComponent(): AppViewModel = getAppViewModel()

    val appComponent: AppViewModel
        get() = getAppViewModel()

    /** The repositories, among them the PayPal and LianLian order repositories. */
    fun repositories(): AppComponent = shared()

    fun autoPayVideoChapterDao(): AutoPayVideoChapterDao = shared().autoPayVideoChapterDao

    /** A context whose resources speak the language the user chose in the settings. */
    fun getLocaleContext(): Context = LanguageHelper.wrap(getInstance())

    fun appContext(): Context = getLocaleContext()

    fun getAppContext(): Context = getLocaleContext()

    fun getAppResources(): Resources = getLocaleContext().resources

    fun trackEvent(name: String) = shared().tracker.trackEvent(name)

    fun reportEvent(name: String) = shared().tracker.trackEvent(name)

    fun isAppInstalled(packageName: String): Boolean {
        return try {
            getInstance().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {

        @Volatile
        private var app: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication =
            app ?: throw IllegalStateException("MyApplication has not been created yet")

        fun instance(): MyApplication = getInstance()

        @get:JvmName("instanceValue")
        val instance: MyApplication
            get() = getInstance()

        fun app(): MyApplication = getInstance()

        private fun component(): AppComponent = getInstance().component

        fun referer(): AppComponent = component()

        fun repo(): AppComponent = component()

        fun appViewModel(): AppComponent = component()

        fun appComponent(): AppComponent = component()

        fun userViewModel(): AppViewModel = component().viewModel

        fun analytics(): EventTracker = component().tracker

        val analytics: Supplier<EventTracker> = Supplier { component().tracker }

        val stats: EventTracker
            get() = component().tracker

        fun tracker(): EventTracker = component().tracker

        fun newEvent(): EventTracker = component().tracker

        fun eventTracker(): EventTracker = component().tracker

        fun activityManager(): ActivityStack = component().activityStack

        fun taskManager(): TaskManager = component().taskManager

        /** The pending-order cache. */
        fun cache(): AppCache = component().cache

        fun cacheManager(): AppCache = component().cache
    }
}
