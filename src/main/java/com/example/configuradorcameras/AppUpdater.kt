/*
 * Fetches a JSON manifest, turns it into a Release and can save that release's APK into a folder,
 * named after the URL's last path segment.
 */
package com.example.configuradorcameras

import org.json.JSONObject
import java.io.File

class AppUpdater(private val manifestUrl: String) {
    class Release(val versionCode: Int, val versionName: String, val apkUrl: String, val firmwareUrl: String) {
        /**
         * True only when the manifest's version code is strictly above this build's.
         */
        val isNew get() = versionCode > BuildConfig.VERSION_CODE
    }

    fun check() = JSONObject(String(fetch(manifestUrl))).run {
        Release(getInt("versionCode"), getString("versionName"), getString("apkUrl"), getString("firmwareUrl"))
    }

    fun download(release: Release, folder: File) =
        File(folder, release.apkUrl.substringAfterLast('/')).also { it.writeBytes(fetch(release.apkUrl)) }
}
