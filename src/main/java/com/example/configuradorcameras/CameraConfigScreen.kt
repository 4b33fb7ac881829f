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

    fun run(action: () -> String) = scope.launch {
        try {
            status = withContext(Dispatchers.IO) { action() }
        } catch (e: Exception) {
            val unreachable = generateSequence<Throwable>(e) { it.cause }
                .any { it is SocketException || it is SocketTimeoutException || it is UnknownHostException }
            if (unreachable) wifiError = e.message ?: "$e" else status = e.message ?: "$e"
        }
    }
    fun refresh() = run { snapshot = client.snapshot(); "" }
    fun ssh(command: String, done: String) = run { client.ssh(password.value, command); done }
    fun downloadApk(new: AppUpdater.Release) = run { "APK salvo em " + updater.download(new, downloads) }
    fun applyNumber(key: String, field: MutableState<String>, name: String) = run {
        val value = field.value.toUIntOrNull() ?: error("$name: informe um número inteiro")
        client.config(key to "$value")
        "$name aplicado"
    }
    LaunchedEffect(client) { refresh() }

    wifiError?.let { failure ->
        Confirm(openWifiSettings, { wifiError = null }, Bodies.`lambda$-69448654`, Bodies.`lambda$1067497621`, null) {
            Text("Sem conexão com a câmera: $failure")
        }
    }
    offer?.let { new ->
        Confirm({ downloadApk(new) }, { offer = null }, Bodies.`lambda$-2080929162`, Bodies.`lambda$-1654374664`, Bodies.`lambda$1061916349`) {
            Text("Versão ${new.versionName} disponível (atual: ${BuildConfig.VERSION_NAME}).")
        }
    }
    firmware?.let { manifest ->
        Confirm({ ssh("sysupgrade " + manifest.firmwareUrl, "Atualização de firmware iniciada") }, { firmware = null },
            Bodies.`lambda$-79042892`, Bodies.`lambda$347511606`, Bodies.`lambda$-1231164677`) {
            Text("A câmera instala ${manifest.firmwareUrl} via SSH e reinicia.")
        }
    }
    if (confirmCommand == "reboot") Confirm({ ssh("reboot", "Câmera reiniciando") }, { confirmCommand = null },
        Bodies.`lambda$-1225583405`, Bodies.`lambda$-799028907`, Bodies.`lambda$1917262106`, Bodies.`lambda$-16944293`)
    if (confirmCommand == "sysupgrade -n") Confirm({ ssh("sysupgrade -n", "Configurações da câmera limpas") }, { confirmCommand = null },
        Bodies.`lambda$1922843378`, Bodies.`lambda$-1945569420`, Bodies.`lambda$770721593`, Bodies.`lambda$-1163484806`)

    Column(Modifier.padding(16.dp)) {
        if (status.isNotEmpty()) Text(status)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            val list = recordings
            if (list != null) {
                Row {
                    TextButton({ recordings = null }, content = Bodies.`lambda$-864582871`)
                    TextButton({ run { recordings = client.recordings().takeIf { recordings != null }; "" } }, content = Bodies.`lambda$-934837468`)
                }
                for (name in list) Row {
                    Text(name)
                    IconButton({ run { "Gravação salva em " + client.download(name, downloads) } }, content = Bodies.`lambda$967135626`)
                }
                return@Column
            }
            Field(ip, Bodies.`lambda$-1217404712`)
            Field(osd1, Bodies.`lambda$435709377`)
            Field(osd2, Bodies.`lambda$-1520437536`)
            Button({ run { client.config("ip" to ip.value, "osd1" to osd1.value, "osd2" to osd2.value); "Configurações aplicadas" } },
                content = Bodies.`lambda$-2109374969`)
            Row {
                snapshot?.let { bytes ->
                    val image = remember(bytes) { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }
                    Image(image, "Imagem da câmera", Modifier.height(180.dp))
                }
                IconButton({ refresh() }, content = Bodies.`lambda$-1678706192`)
            }
            OutlinedTextField(password.value, { password.value = it }, label = Bodies.`lambda$-1551518566`,
                visualTransformation = PasswordVisualTransformation(), singleLine = true)
            Row {
                Button({ run { client.ssh(password.value); unlocked = true; "Desbloqueado" } }, content = Bodies.`lambda$-971075068`)
                TextButton({ unlocked = false; password.value = "" }, content = Bodies.`lambda$-1511220982`)
            }
            if (unlocked) {
                Field(address, Bodies.`lambda$-1220754703`) { address.value = it; client.address = it }
                Field(wifiTime, Bodies.`lambda$1766870810`)
                Button({ applyNumber("wifi_time", wifiTime, "Tempo Wi-Fi") }, content = Bodies.`lambda$241300187`)
                Field(uid, Bodies.`lambda$-719682823`, Bodies.`lambda$-1442404278`)
                Button({ run { client.config("ssid" to "FTR-" + uid.value); "SSID aplicado" } }, content = Bodies.`lambda$-1947652988`)
                Field(bitrate, Bodies.`lambda$-938878083`)
                Button({ applyNumber("bitrate", bitrate, "Bitrate") }, content = Bodies.`lambda$-139239325`)
                Field(fps, Bodies.`lambda$2067362982`)
                Button({ applyNumber("fps", fps, "FPS") }, content = Bodies.`lambda$1669174338`)
                Button({
                    run {
                        release = updater.check().takeIf { it.isNew }
                        offer = release
                        if (release != null) "" else "Aplicativo atualizado (${BuildConfig.VERSION_NAME})"
                    }
                }, content = Bodies.`lambda$932390750`)
                release?.let { new -> Button({ downloadApk(new) }, content = Bodies.`lambda$1077611271`) }
                Button({ run { firmware = updater.check(); "" } }, content = Bodies.`lambda$1058561017`)
                Button({ confirmCommand = "reboot" }, content = Bodies.`lambda$959193314`)
                Button({ confirmCommand = "sysupgrade -n" }, content = Bodies.`lambda$474248065`)
            }
            Row {
                IconButton({ refresh() }, content = Bodies.`lambda$-463137083`)
                Button({
                    run {
                        val bytes = snapshot ?: error("Nenhuma imagem da câmera")
                        "Imagem salva em " + File(downloads, "camera-${System.currentTimeMillis()}.jpg").also { it.writeBytes(bytes) }
                    }
                }, content = Bodies.`lambda$2083028661`)
            }
            Button({ run { client.capturePhoto(); recordings = client.recordings(); "" } }, content = Bodies.`lambda$-2122317855`)
        }
    }
}

@Composable
private fun Field(state: MutableState<String>, label: @Composable () -> Unit, prefix: (@Composable () -> Unit)? = null,
                  onChange: (String) -> Unit = { state.value = it }) =
    OutlinedTextField(state.value, onChange, label = label, prefix = prefix, singleLine = true)

@Composable
private fun Confirm(onConfirm: () -> Unit, onDismiss: () -> Unit, confirm: @Composable RowScope.() -> Unit,
                    dismiss: @Composable RowScope.() -> Unit, title: (@Composable () -> Unit)?, text: @Composable () -> Unit) =
    AlertDialog(onDismiss, { TextButton({ onDismiss(); onConfirm() }, content = confirm) },
        dismissButton = { TextButton(onDismiss, content = dismiss) }, title = title, text = text)
