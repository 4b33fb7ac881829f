/*
 * Drives CameraConfigScreen in a desktop Compose test against a CameraStub serving HTTP and SSH on
 * free local ports from a temporary folder. Tests find controls by visible text, then poll the
 * stub's recorded config or SSH commands, or the folder, because the screen works on background
 * coroutines. Update tests write manifest.json into the stub's folder so the updater reads it from
 * the same server.
 */
package com.example.configuradorcameras

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import stubs.CameraStub
import java.io.File

@OptIn(ExperimentalTestApi::class)
class CameraConfigScreenTest {
    @get:Rule val folder = TemporaryFolder()
    private var wifiOpened = 0

    /**
     * Ports 0 let the system pick free ports, and admin is the only password the stub's SSH
     * accepts for root.
     */
    private fun screen(test: ComposeUiTest.(CameraStub) -> Unit) = CameraStub(folder.newFolder("camera"), 0, 0, "admin").use { camera ->
        val client = CameraClient("127.0.0.1:${camera.httpPort}", camera.sshPort)
        val updater = AppUpdater("http://${client.address}/manifest.json")
        runDesktopComposeUiTest(800, 2500) {
            setContent { MaterialTheme { CameraConfigScreen(client, updater, folder.root) { wifiOpened++ } } }
            test(camera)
        }
    }

    // This Compose version's waitUntil never times out.
    private fun ComposeUiTest.until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // check throws once the condition is still false after the five-second deadline, failing
        // the test.
        waitUntil { condition().also { check(it || System.currentTimeMillis() < end) { "timed out" } } }
    }
    /**
     * Matches a substring of the text or an exact content description.
     */
    private fun ComposeUiTest.waitFor(text: String) = until { onAllNodes(hasText(text, true) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty() }
    private fun ComposeUiTest.click(text: String) = onNodeWithText(text).performClick()
    private fun ComposeUiTest.type(label: String, text: String) = onNodeWithText(label).performTextReplacement(text)
    private fun ComposeUiTest.unlock(password: String = "admin") {
        type("Senha de administrador", password)
        click("Desbloquear")
        // A wrong password is recognised by the SSH library's Auth fail message in the status
        // line.
        waitFor(if (password == "admin") "Endereço IP da câmera" else "Auth fail")
    }
    /**
     * The file lands in the stub's folder and is served as /manifest.json; port is used only in
     * apkUrl.
     */
    private fun manifest(versionCode: Int, port: Int) = File(folder.root, "camera/manifest.json").writeText(
        """{"versionCode": $versionCode, "versionName": "2.9.1", "apkUrl": "http://127.0.0.1:$port/app.apk", "firmwareUrl": "fw"}""")

    @Test fun applyingIpAndOsdReachesTheCamera() = screen { camera ->
        type("Endereço IP", "10.0.0.2")
        type("OSD 1 (ponto)", "Portaria")
        type("OSD 2 (câmera)", "Cam 2")
        click("Aplicar Configurações")
        until { camera.config == mapOf("ip" to "10.0.0.2", "osd1" to "Portaria", "osd2" to "Cam 2") }
    }

    @Test fun refreshedImageIsStored() = screen {
        onAllNodesWithContentDescription("Atualizar imagem")[1].performClick()
        waitFor("Imagem da câmera")
        click("Armazenar resultado atual")
        until { folder.root.list()!!.any { it.startsWith("camera-") } }
    }

    @Test fun passwordUnlocksAndLockHidesTheSection() = screen {
        unlock("wrong")
        onNodeWithText("Endereço IP da câmera").assertDoesNotExist()
        unlock()
        click("Bloquear")
        onNodeWithText("Endereço IP da câmera").assertDoesNotExist()
    }

    @Test fun administratorSettingsReachTheCamera() = screen { camera ->
        unlock()
        type("Tempo Wi-Fi (s)", "30")
        click("Aplicar tempo Wi-Fi")
        type("SSID / UID", "1234")
        click("Aplicar SSID")
        type("Bitrate personalizado (kbps)", "512")
        click("Aplicar bitrate")
        // The FPS field is still empty, so this may only show the error and send nothing.
        click("Aplicar FPS")
        waitFor("FPS: informe")
        until { camera.config == mapOf("wifi_time" to "30", "ssid" to "FTR-1234", "bitrate" to "512") }
    }

    @Test fun rebootAndResetRunOverSsh() = screen { camera ->
        unlock()
        // Cancel comes first, so only the confirmed run of each button may reach the stub; the
        // final check also proves the order.
        for ((button, confirm) in listOf("Reiniciar câmera" to "Sim, reiniciar", "Limpar configurações da câmera" to "Sim, limpar")) {
            click(button)
            click("Cancelar")
            click(button)
            click(confirm)
            until { camera.commands.isNotEmpty() }
        }
        until { camera.commands == listOf("reboot", "sysupgrade -n") }
    }

    @Test fun photoIsListedAndDownloaded() = screen {
        click("Capturar foto")
        // Capturing switches to the list, where the stub names the first photo photo-1.jpg.
        waitFor("photo-1.jpg")
        click("Atualizar")
        onNodeWithContentDescription("Abrir gravação").performClick()
        until { File(folder.root, "photo-1.jpg").exists() }
        click("Voltar")
        waitFor("Capturar foto")
    }

    @Test fun unreachableCameraOpensWifiDialog() = screen {
        unlock()
        // Port 1 on the loopback refuses the connection, which counts as unreachable and opens the
        // Wi-Fi dialog.
        type("Endereço IP da câmera", "127.0.0.1:1")
        for (button in listOf("Abrir Wi-Fi", "Entendi")) {
            click("Aplicar Configurações")
            waitFor("Sem conexão")
            click(button)
            onNodeWithText("Sem conexão", substring = true).assertDoesNotExist()
        }
        // Both buttons close the dialog, but only the first calls openWifiSettings.
        until { wifiOpened == 1 }
    }

    @Test fun newReleaseIsOfferedAndDownloaded() = screen { camera ->
        unlock()
        click("Verificar atualizações")
        // No manifest yet, so the stub answers 404 and fetch's error becomes the status.
        waitFor("HTTP 404")
        // Relies on 20901 being newer than the build and, further down, 20900 not being newer.
        manifest(20901, camera.httpPort)
        File(folder.root, "camera/app.apk").writeText("apk")
        click("Verificar atualizações")
        waitFor("Nova versão disponível")
        // The text also matches a node outside the dialog, so the one inside it is chosen.
        onAllNodesWithText("Atualizar agora").filterToOne(hasAnyAncestor(isDialog())).performClick()
        until { File(folder.root, "app.apk").exists() }
        manifest(20900, camera.httpPort)
        click("Verificar atualizações")
        waitFor("Aplicativo atualizado")
        onNodeWithText("Nova versão disponível").assertDoesNotExist()
    }

    @Test fun firmwareUpdateRunsSysupgrade() = screen { camera ->
        manifest(20900, 0)
        unlock()
        for (button in listOf("Cancelar", "Atualizar")) {
            click("Iniciar atualização de firmware")
            waitFor("fw via SSH")
            click(button)
        }
        until { camera.commands == listOf("sysupgrade fw") }
    }
}
