/*
 * Builds the view model, tracker, activity stack, task manager and payment cache eagerly when the
 * component is made. The repositories, pay model, download manager and database DAO are created
 * lazily on first access. The cache receives this component's own viewModel, so a refresh through
 * the cache updates that same instance.
 */
package com.selrolia.play

import com.selrolia.play.db.AppDatabaseHelper
import com.selrolia.play.db.AutoPayVideoChapterDao
import com.selrolia.play.repository.BookShelfRepository
import com.selrolia.play.repository.DownloadManager
import com.selrolia.play.repository.OrderRepository
import com.selrolia.play.repository.PayModel
import com.selrolia.play.repository.VideoRepository

/**
 * Everything the application object hands out: the app view model, the repositories, the
 * analytics log, the screen and presenter registries, the payment caches and the local database.
 * One per application; screens reach it through MyApplication under the names they use.
 */
class AppComponent internal constructor(private val app: MyApplication) {

    val viewModel = AppViewModel()

    val tracker = EventTracker()

    val activityStack = ActivityStack()

    val taskManager = TaskManager()

    val cache = AppCache(viewModel)

    val paypalOrderRepository by lazy { OrderRepository() }

    /**
     * The two order properties hold two distinct OrderRepository instances, although both are
     * built the same way.
     */
    val lianLianOrderRepository by lazy { OrderRepository() }

    private val bookShelfRepository by lazy { BookShelfRepository() }

    private val videoRepository by lazy { VideoRepository() }

    private val payModel by lazy { PayModel() }

    private val downloadManager by lazy { DownloadManager() }

    /**
     * The database helper is created with the application only at the first DAO access.
     */
    val autoPayVideoChapterDao by lazy { AutoPayVideoChapterDao(AppDatabaseHelper(app)) }

    /**
     * These accessor functions expose the private lazy values; the first call creates each one.
     */
    fun bookShelfRepo(): BookShelfRepository = bookShelfRepository

    fun videoRepo(): VideoRepository = videoRepository

    fun payModel(): PayModel = payModel

    fun downloadManager(): DownloadManager = downloadManager
}
