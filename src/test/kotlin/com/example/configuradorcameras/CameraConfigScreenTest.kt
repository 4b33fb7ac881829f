package com.example.configuradorcameras

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import stubs.CameraStub
import java.io.File

@OptIn(ExperimentalTestApi::class)
class CameraConfigScreenTest {
    @get:Rule val folder = TemporaryFolder()
    private var wifiOpened = 0

    private fun screen(test: ComposeUiTest.(CameraStub) -> Unit) = CameraStub(folder.newFolder("camera"), 0, 0, "admin").use { camera ->
        val client = CameraClient("127.0.0.1:${camera.httpPort}", camera.sshPort)
        val updater = AppUpdater("http://127.0.0.1:${camera.httpPort}/app-manifest.json")
        runComposeUiTest {
            setContent { MaterialTheme { CameraConfigScreen(client, updater, folder.root) { wifiOpened++ } } }
            test(camera)
        }
    }

    private fun ComposeUiTest.waitFor(text: String) =
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    private fun ComposeUiTest.waitForFile(name: String) = waitUntil(timeoutMillis = 5000) { folder.root.list()!!.any { it.startsWith(name) } }
    private fun ComposeUiTest.click(text: String) = onNodeWithText(text).performScrollTo().performClick()
    private fun ComposeUiTest.type(label: String, text: String) = onNodeWithText(label).performScrollTo().performTextReplacement(text)
    private fun ComposeUiTest.unlock(password: String = "admin") { type("Senha de administrador", password); click("Desbloquear") }
    private fun manifest(camera: CameraStub, versionCode: Int) = File(folder.root, "camera/app-manifest.json").writeText(
        """{"versionCode": $versionCode, "versionName": "2.9.1", "apkUrl": "http://127.0.0.1:${camera.httpPort}/app.apk", "firmwareUrl": "http://fw/1.bin"}""")

    @Test fun applyingIpAndOsdReachesTheCamera() = screen { camera ->
        type("Endereço IP", "192.168.1.20")
        type("OSD 1 (ponto)", "Portaria")
        type("OSD 2 (câmera)", "Cam 2")
        click("Aplicar Configurações")
        waitUntil(timeoutMillis = 5000) { camera.config.size == 3 }
        assertEquals(mapOf("ip" to "192.168.1.20", "osd1" to "Portaria", "osd2" to "Cam 2"), camera.config.toMap())
    }
}
