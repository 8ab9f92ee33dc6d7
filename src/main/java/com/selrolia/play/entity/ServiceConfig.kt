/*
 * Carries the server's start-up flags and decides whether to offer an update. showUpdateDialog()
 * compares version_code with the installed version code. It shows UpdateDialog only when the
 * server's number is higher and the activity is not finishing.
 */
package com.selrolia.play.entity

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import app.dialog.UpdateDialog

/**
 * The start-up settings of the server (App.Start.Config):
 * - home_popup_frequency: the home popup banners show on every start (0) or once every N days;
 * - close_language_switch 1: the settings hide the language choice; hide_download 1: the "mine"
 *   page hides the download entry;
 * - version_code: the newest version of the app; force_update 1: a user on an older version must
 *   update; update_jump_type 1: the update button opens the website instead of the store.
 */
class ServiceConfig {
    var home_popup_frequency: Int = 0
    var close_language_switch: Int = 0
    var hide_download: Int = 0
    var version_code: Int = 0
    var force_update: Int = 0
    var update_jump_type: Int = 0

    /** Offers the update when the server knows a newer version than the running one. */
    fun showUpdateDialog(activity: Activity) {
        // Example: with 41 installed, a server value of 42 shows the dialog, while 41 or an unset
        // 0 does not.
        if (activity.isFinishing || version_code <= installedVersion(activity)) return
        UpdateDialog.show(activity, force_update == 1, update_jump_type)
    }

    private fun installedVersion(activity: Activity): Long = try {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // longVersionCode exists from API 28; older devices read the int versionCode.
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        // If the package cannot be found, the maximum value makes every server version look older,
        // so no dialog appears.
        Long.MAX_VALUE
    }
}
