/*
 * Draws the camera configurator and sends most button actions through run, which does the camera
 * or update work on the IO dispatcher and puts the returned text in the status line. A network
 * exception anywhere in the cause chain opens the Wi-Fi dialog instead, and other errors go to the
 * status line. The remembered states choose what is shown: a recordings list replaces the form,
 * unlocked shows the administrator fields, and offer, firmware, wifiError and confirmCommand each
 * open a Confirm dialog. SSH actions read the password field at the moment they run.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.example.configuradorcameras.`ComposableSingletons$CameraConfigScreenKt` as Bodies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@Composable
fun CameraConfigScreen(client: CameraClient, updater: AppUpdater, downloads: File, openWifiSettings: () -> Unit) {
    val scope = rememberCoroutineScope()
    var status by remember { mutableStateOf("") }
    var wifiError by remember { mutableStateOf<String?>(null) }
    var snapshot by remember { mutableStateOf<ByteArray?>(null) }
    var unlocked by remember { mutableStateOf(false) }
    var release by remember { mutableStateOf<AppUpdater.Release?>(null) }
    var offer by remember { mutableStateOf<AppUpdater.Release?>(null) }
    var firmware by remember { mutableStateOf<AppUpdater.Release?>(null) }
    var confirmCommand by remember { mutableStateOf<String?>(null) }
    var recordings by remember { mutableStateOf<List<String>?>(null) }
    val (ip, osd1, osd2, password) = remember { List(4) { mutableStateOf("") } }
    val address = remember { mutableStateOf(client.address) }
    val (wifiTime, uid, bitrate, fps) = remember { List(4) { mutableStateOf("") } }

    // An empty string from action clears the status line.
    fun run(action: () -> String) = scope.launch {
        try {
            status = withContext(Dispatchers.IO) { action() }
        } catch (e: Exception) {
            // Walks e, e.cause and so on, so a SocketException wrapped in another exception still
            // counts as unreachable.
            val unreachable = generateSequence<Throwable>(e) { it.cause }
                .any { it is SocketException || it is SocketTimeoutException || it is UnknownHostException }
            if (unreachable) wifiError = e.message ?: "$e" else status = e.message ?: "$e"
        }
    }
    // The snapshot is set inside action, and the "" result clears any old status.
    fun refresh() = run { snapshot = client.snapshot(); "" }
    fun ssh(command: String, done: String) = run { client.ssh(password.value, command); done }
    fun downloadApk(new: AppUpdater.Release) = run { "APK salvo em " + updater.download(new, downloads) }
    // toUIntOrNull takes only non-negative whole numbers: "030" sends 30, while "", "-1" or "1.5"
    // end in "FPS: informe um número inteiro" and nothing is sent.
    fun applyNumber(key: String, field: MutableState<String>, name: String) = run {
        val value = field.value.toUIntOrNull() ?: error("$name: informe um número inteiro")
        client.config(key to "$value")
        "$name aplicado"
    }
    // Keyed on client, so one snapshot is loaded when the screen appears; changing client.address
    // later does not trigger it again.
    LaunchedEffect(client) { refresh() }

    wifiError?.let { failure ->
        Confirm(openWifiSettings, { wifiError = null }, Bodies.wifiDialogConfirm, Bodies.wifiDialogDismiss, null) {
            Text("Sem conexão com a câmera: $failure")
        }
    }
    // offer holds the release only while its dialog is open; release keeps it for the update-now
    // button in the administrator section.
    offer?.let { new ->
        Confirm({ downloadApk(new) }, { offer = null }, Bodies.updateDialogConfirm, Bodies.updateDialogDismiss, Bodies.updateDialogTitle) {
            Text("Versão ${new.versionName} disponível (atual: ${BuildConfig.VERSION_NAME}).")
        }
    }
    // Uses whatever manifest was fetched, with no version check, and passes its firmwareUrl to
    // sysupgrade on the camera.
    firmware?.let { manifest ->
        Confirm({ ssh("sysupgrade " + manifest.firmwareUrl, "Atualização de firmware iniciada") }, { firmware = null },
            Bodies.firmwareDialogConfirm, Bodies.firmwareDialogDismiss, Bodies.firmwareDialogTitle) {
            Text("A câmera instala ${manifest.firmwareUrl} via SSH e reinicia.")
        }
    }
    // confirmCommand must equal the exact command string set by the reboot or reset button; any
    // other value shows no dialog.
    if (confirmCommand == "reboot") Confirm({ ssh("reboot", "Câmera reiniciando") }, { confirmCommand = null },
        Bodies.rebootDialogConfirm, Bodies.rebootDialogDismiss, Bodies.rebootDialogTitle, Bodies.rebootDialogText)
    if (confirmCommand == "sysupgrade -n") Confirm({ ssh("sysupgrade -n", "Configurações da câmera limpas") }, { confirmCommand = null },
        Bodies.resetDialogConfirm, Bodies.resetDialogDismiss, Bodies.resetDialogTitle, Bodies.resetDialogText)

    Column(Modifier.padding(16.dp)) {
        if (status.isNotEmpty()) Text(status)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Copied to a local so the smart cast to non-null holds inside the loop.
            val list = recordings
            if (list != null) {
                Row {
                    TextButton({ recordings = null }, content = Bodies.backButton)
                    // recordings is read again after the fetch, so a list that arrives after Back
                    // was pressed is dropped and the form stays.
                    TextButton({ run { recordings = client.recordings().takeIf { recordings != null }; "" } }, content = Bodies.reloadRecordingsButton)
                }
                for (name in list) Row {
                    Text(name)
                    IconButton({ run { "Gravação salva em " + client.download(name, downloads) } }, content = Bodies.openRecordingIcon)
                }
                // Leaves the Column early, so while a list is shown none of the form below is
                // composed.
                return@Column
            }
            Field(ip, Bodies.ipLabel)
            Field(osd1, Bodies.osd1Label)
            Field(osd2, Bodies.osd2Label)
            // All three fields go in one POST, empty ones included.
            Button({ run { client.config("ip" to ip.value, "osd1" to osd1.value, "osd2" to osd2.value); "Configurações aplicadas" } },
                content = Bodies.applySettingsButton)
            Row {
                snapshot?.let { bytes ->
                    val image = remember(bytes) { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }
                    Image(image, "Imagem da câmera", Modifier.height(180.dp))
                }
                IconButton({ refresh() }, content = Bodies.refreshImageIcon)
            }
            OutlinedTextField(password.value, { password.value = it }, label = Bodies.passwordLabel,
                visualTransformation = PasswordVisualTransformation(), singleLine = true)
            Row {
                // unlocked turns true only after the SSH login succeeds; a wrong password leaves
                // it false and puts the error, such as Auth fail, in the status line.
                Button({ run { client.ssh(password.value); unlocked = true; "Desbloqueado" } }, content = Bodies.unlockButton)
                // Locking clears the typed password as well as hiding the section.
                TextButton({ unlocked = false; password.value = "" }, content = Bodies.lockButton)
            }
            if (unlocked) {
                // Writes the new address into the shared client, so every later HTTP and SSH call
                // goes to it.
                Field(address, Bodies.cameraAddressLabel) { address.value = it; client.address = it }
                Field(wifiTime, Bodies.wifiTimeLabel)
                Button({ applyNumber("wifi_time", wifiTime, "Tempo Wi-Fi") }, content = Bodies.applyWifiTimeButton)
                Field(uid, Bodies.ssidLabel, Bodies.ssidPrefix)
                // The prefix is added here: uid 1234 is sent as ssid=FTR-1234.
                Button({ run { client.config("ssid" to "FTR-" + uid.value); "SSID aplicado" } }, content = Bodies.applySsidButton)
                Field(bitrate, Bodies.bitrateLabel)
                Button({ applyNumber("bitrate", bitrate, "Bitrate") }, content = Bodies.applyBitrateButton)
                Field(fps, Bodies.fpsLabel)
                Button({ applyNumber("fps", fps, "FPS") }, content = Bodies.applyFpsButton)
                Button({
                    run {
                        // takeIf keeps only a newer release; release and offer are both set, and
                        // dismissing the dialog clears only offer.
                        release = updater.check().takeIf { it.isNew }
                        offer = release
                        // An empty status leaves the dialog to announce the new version.
                        if (release != null) "" else "Aplicativo atualizado (${BuildConfig.VERSION_NAME})"
                    }
                }, content = Bodies.checkUpdatesButton)
                release?.let { new -> Button({ downloadApk(new) }, content = Bodies.updateNowButton) }
                // Sets firmware even when the manifest is not newer, which opens the firmware
                // dialog.
                Button({ run { firmware = updater.check(); "" } }, content = Bodies.firmwareUpdateButton)
                Button({ confirmCommand = "reboot" }, content = Bodies.rebootButton)
                Button({ confirmCommand = "sysupgrade -n" }, content = Bodies.resetButton)
            }
            Row {
                IconButton({ refresh() }, content = Bodies.refreshResultIcon)
                Button({
                    run {
                        // Saves the last shown snapshot bytes unchanged, in a file named by the
                        // current epoch milliseconds.
                        val bytes = snapshot ?: error("Nenhuma imagem da câmera")
                        "Imagem salva em " + File(downloads, "camera-${System.currentTimeMillis()}.jpg").also { it.writeBytes(bytes) }
                    }
                }, content = Bodies.storeResultButton)
            }
            // Setting recordings switches the screen to the list view.
            Button({ run { client.capturePhoto(); recordings = client.recordings(); "" } }, content = Bodies.capturePhotoButton)
        }
    }
}

/**
 * The default onChange only stores the text; the address field passes its own so the client is
 * updated too.
 */
@Composable
private fun Field(state: MutableState<String>, label: @Composable () -> Unit, prefix: (@Composable () -> Unit)? = null,
                  onChange: (String) -> Unit = { state.value = it }) =
    OutlinedTextField(state.value, onChange, label = label, prefix = prefix, singleLine = true)

/**
 * The confirm button calls onDismiss before onConfirm, so the dialog's state is cleared and it
 * closes whatever the action then does.
 */
@Composable
private fun Confirm(onConfirm: () -> Unit, onDismiss: () -> Unit, confirm: @Composable RowScope.() -> Unit,
                    dismiss: @Composable RowScope.() -> Unit, title: (@Composable () -> Unit)?, text: @Composable () -> Unit) =
    AlertDialog(onDismiss, { TextButton({ onDismiss(); onConfirm() }, content = confirm) },
        dismissButton = { TextButton(onDismiss, content = dismiss) }, title = title, text = text)
