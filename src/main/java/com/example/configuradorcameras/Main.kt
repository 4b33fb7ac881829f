/*
 * Opens the desktop window with a client and updater set from system properties, falling back to
 * BuildConfig values.
 */
package com.example.configuradorcameras

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.singleWindowApplication
import java.io.File

fun main() {
    val address = System.getProperty("camera.api.url", BuildConfig.CAMERA_API_URL).removePrefix("http://").trimEnd('/')
    val client = CameraClient(address, Integer.getInteger("camera.ssh.port", 22))
    val updater = AppUpdater(System.getProperty("apk.manifest.url", BuildConfig.APK_MANIFEST_URL))
    singleWindowApplication(title = "Configurador de câmeras") {
        MaterialTheme {
            // A desktop has no phone Wi-Fi screen: this stand-in says what to do.
            CameraConfigScreen(client, updater, File("").absoluteFile) { println("Conecte-se ao Wi-Fi da câmera.") }
        }
    }
}
