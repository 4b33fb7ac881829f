/*
 * Holds fixed Compose content for a camera configuration screen: Portuguese button captions,
 * dialog titles and bodies, text-field labels and icons, each stored once as an immutable lambda.
 * There are two shapes. RowScope-receiver lambdas fit the content slot of Material 3 Button and
 * TextButton, which lays its children out in a row. Plain () -> Unit lambdas fit title, text,
 * label, prefix or icon slots. Because every entry is a val on a singleton, a caller passes the
 * same lambda instance each time it recomposes, and none of them reads or writes any state.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SettingsBackupRestore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SystemUpdateAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Nothing here takes parameters, so every caption is hard-coded. Changing a wording means editing
 * the string in place, and a caller needing per-use text must build its own lambda. Several
 * entries repeat the same text, for example "Cancelar" three times and "Atualizar agora" twice,
 * but each is a separate instance. Editing one does not change the others. The icon-plus-text
 * entries set contentDescription to null only where the Text beside the icon already names the
 * action. They put 4.dp of end padding on the icon so the caption does not touch it.
 */
object `ComposableSingletons$CameraConfigScreenKt` {

    // TextButton { Text("Atualizar agora") }
    internal val updateDialogConfirm: @Composable RowScope.() -> Unit = {
        Text(
            text = "Atualizar agora"
        )
    }

    // TextButton { Text("Depois") }
    internal val updateDialogDismiss: @Composable RowScope.() -> Unit = {
        Text(
            text = "Depois"
        )
    }

    // Text("Nova versão disponível", style = MaterialTheme.typography.titleMedium)
    internal val updateDialogTitle: @Composable () -> Unit = {
        Text(
            text = "Nova versão disponível",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // TextButton { Text("Entendi") }
    internal val wifiDialogDismiss: @Composable RowScope.() -> Unit = {
        Text(
            text = "Entendi"
        )
    }

    // TextButton { Text("Abrir Wi-Fi") }
    internal val wifiDialogConfirm: @Composable RowScope.() -> Unit = {
        Text(
            text = "Abrir Wi-Fi"
        )
    }

    // TextButton { Text("Atualizar") }
    internal val firmwareDialogConfirm: @Composable RowScope.() -> Unit = {
        Text(
            text = "Atualizar"
        )
    }

    // TextButton { Text("Cancelar") }
    internal val firmwareDialogDismiss: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    // Text("Atualizar firmware ...", style = MaterialTheme.typography.titleMedium)
    internal val firmwareDialogTitle: @Composable () -> Unit = {
        Text(
            text = "Atualizar firmware VistaCam",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // TextButton { Text("Sim, reiniciar") }
    internal val rebootDialogConfirm: @Composable RowScope.() -> Unit = {
        Text(
            text = "Sim, reiniciar"
        )
    }

    // TextButton { Text("Cancelar") }
    internal val rebootDialogDismiss: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    // Text("Reiniciar câmera", style = MaterialTheme.typography.titleMedium)
    internal val rebootDialogTitle: @Composable () -> Unit = {
        Text(
            text = "Reiniciar câmera",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // Text("Esta ação executa o comando reboot via SSH...", style = MaterialTheme.typography.bodyMedium)
    internal val rebootDialogText: @Composable () -> Unit = {
        Text(
            text = "Esta ação executa o comando reboot via SSH. Após o reinício, conecte-se novamente ao Wi-Fi da câmera e use o botão Reconectar do aplicativo. Se a câmera não possuir interruptor físico, mantenha o botão de ligar pressionado por 8 segundos para religá-la.",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // TextButton { Text("Sim, limpar") }
    internal val resetDialogConfirm: @Composable RowScope.() -> Unit = {
        Text(
            text = "Sim, limpar"
        )
    }

    // TextButton { Text("Cancelar") }
    internal val resetDialogDismiss: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    // Text("Limpar configurações da câmera", style = MaterialTheme.typography.titleMedium)
    internal val resetDialogTitle: @Composable () -> Unit = {
        Text(
            text = "Limpar configurações da câmera",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // Text("Esta ação executa sysupgrade -n via SSH...", style = MaterialTheme.typography.bodyMedium)
    internal val resetDialogText: @Composable () -> Unit = {
        Text(
            text = "Esta ação executa sysupgrade -n via SSH. A câmera será reiniciada e perderá as configurações atuais. Deseja continuar?",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * The label Text sets no style, so it takes the current LocalTextStyle from whatever slot
     * draws it. A text field's label slot can therefore restyle it, for example when it floats.
     * Entries with an explicit titleMedium or bodyMedium style ignore that.
     */
    internal val ipLabel: @Composable () -> Unit = {
        Text(
            text = "Endereço IP"
        )
    }

    /**
     * Only the label text lives here. The parenthetical "(ponto)" is just part of the caption and
     * has no effect on what the field holds or how it is sent anywhere.
     */
    internal val osd1Label: @Composable () -> Unit = {
        Text(
            text = "OSD 1 (ponto)"
        )
    }

    /**
     * This is the second of the two OSD labels and has the same unstyled form as the first. The
     * two differ only in their parenthetical wording, so the pair is told apart by text alone.
     */
    internal val osd2Label: @Composable () -> Unit = {
        Text(
            text = "OSD 2 (câmera)"
        )
    }

    // Button { Icon, Text("Aplicar Configurações") }
    internal val applySettingsButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Aplicar Configurações")
    }

    // Icon contentDescription "Atualizar imagem"
    internal val refreshImageIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Atualizar imagem"
        )
    }

    /**
     * This supplies only the caption for the password field. Masking, validation and what
     * unlocking does are not handled by this lambda. The "Desbloquear" and "Bloquear" captions
     * just below it are plain text too.
     */
    internal val passwordLabel: @Composable () -> Unit = {
        Text(
            text = "Senha de administrador"
        )
    }

    // Button { Text("Desbloquear") }
    internal val unlockButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Desbloquear"
        )
    }

    // TextButton { Text("Bloquear") }
    internal val lockButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Bloquear"
        )
    }

    /**
     * The wording is close to ipLabel but it is a distinct instance with distinct text. Swapping
     * one for the other changes only what the user reads, not any behaviour.
     */
    internal val cameraAddressLabel: @Composable () -> Unit = {
        Text(
            text = "Endereço IP da câmera"
        )
    }

    /**
     * The "(s)" in the caption is the only place a unit appears for this value. Nothing here
     * parses or checks the entered number. The "Aplicar tempo Wi-Fi" caption that follows is
     * likewise display-only.
     */
    internal val wifiTimeLabel: @Composable () -> Unit = {
        Text(
            text = "Tempo Wi-Fi (s)"
        )
    }

    // Button { Text("Aplicar tempo Wi-Fi") }
    internal val applyWifiTimeButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar tempo Wi-Fi"
        )
    }

    /**
     * This is an unstyled label like the others. The slash in "SSID / UID" is literal text, and
     * one field carries both words in its caption.
     */
    internal val ssidLabel: @Composable () -> Unit = {
        Text(
            text = "SSID / UID"
        )
    }

    /**
     * This is a plain () -> Unit showing the fixed text "FTR-", the shape of a text field's prefix
     * slot. It only draws the text and does not add it to any value typed beside it. Any entered
     * text and this fixed string stay independent.
     */
    internal val ssidPrefix: @Composable () -> Unit = {
        Text(
            text = "FTR-"
        )
    }

    // Button { Text("Aplicar SSID") }
    internal val applySsidButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar SSID"
        )
    }

    /**
     * The "kbps" unit exists only in the caption. No conversion or range check happens in this
     * lambda, so the number the user types is whatever the field accepts.
     */
    internal val bitrateLabel: @Composable () -> Unit = {
        Text(
            text = "Bitrate personalizado (kbps)"
        )
    }

    // Button { Text("Aplicar bitrate") }
    internal val applyBitrateButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar bitrate"
        )
    }

    /**
     * This is the last label entry. From here down the entries are button contents and standalone
     * icons. The firmware, reboot, reset and photo buttons pair an icon with text, with a null
     * contentDescription. The back and reload buttons give their icon a description that repeats
     * the caption. refreshImageIcon and refreshResultIcon are separate instances with the same
     * icon and the same "Atualizar imagem" description. Like openRecordingIcon, they have no Text
     * beside them, so their contentDescription is the only accessible name.
     */
    internal val fpsLabel: @Composable () -> Unit = {
        Text(
            text = "FPS personalizado"
        )
    }

    // Button { Text("Aplicar FPS") }
    internal val applyFpsButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar FPS"
        )
    }

    // Button { Text("Verificar atualizações") }
    internal val checkUpdatesButton: @Composable RowScope.() -> Unit = {
        Text(text = "Verificar atualizações")
    }

    // Button { Text("Atualizar agora") }
    internal val updateNowButton: @Composable RowScope.() -> Unit = {
        Text(text = "Atualizar agora")
    }

    // Button { Icon, Text("Iniciar atualização de firmware") }
    internal val firmwareUpdateButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.SystemUpdateAlt,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Iniciar atualização de firmware")
    }

    // Button { Icon, Text("Reiniciar câmera") }
    internal val rebootButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.PowerSettingsNew,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Reiniciar câmera")
    }

    // Button { Icon, Text("Limpar configurações da câmera") }
    internal val resetButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.SettingsBackupRestore,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Limpar configurações da câmera")
    }

    // Icon contentDescription "Atualizar imagem"
    internal val refreshResultIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Atualizar imagem"
        )
    }

    // Button { Text("Armazenar resultado atual") }
    internal val storeResultButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Armazenar resultado atual"
        )
    }

    // TextButton { Icon, Text("Voltar") }
    internal val backButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Voltar",
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Voltar")
    }

    // TextButton { Icon, Text("Atualizar") }
    internal val reloadRecordingsButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Atualizar",
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Atualizar")
    }

    // Icon contentDescription "Abrir gravação"
    internal val openRecordingIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = "Abrir gravação"
        )
    }

    // Button { Icon, Text("Capturar foto") }
    internal val capturePhotoButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.CameraAlt,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Capturar foto")
    }
}
