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
 * Holds each fixed composable body as one shared value, so the same lambda instance is handed to
 * the dialogs and buttons on every recomposition instead of being rebuilt. Each body captures no
 * state, and that is the only reason it can live here; one that reads screen state must stay
 * inline in its caller.
 */
object `ComposableSingletons$CameraConfigScreenKt` {

    // TextButton { Text("Atualizar agora") }
    internal val `lambda$-2080929162`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Atualizar agora"
        )
    }

    // TextButton { Text("Depois") }
    internal val `lambda$-1654374664`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Depois"
        )
    }

    // Text("Nova versão disponível", style = MaterialTheme.typography.titleMedium)
    internal val `lambda$1061916349`: @Composable () -> Unit = {
        Text(
            text = "Nova versão disponível",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // TextButton { Text("Entendi") }
    internal val `lambda$1067497621`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Entendi"
        )
    }

    // TextButton { Text("Abrir Wi-Fi") }
    internal val `lambda$-69448654`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Abrir Wi-Fi"
        )
    }

    // TextButton { Text("Atualizar") }
    internal val `lambda$-79042892`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Atualizar"
        )
    }

    // TextButton { Text("Cancelar") }
    internal val `lambda$347511606`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    // Text("Atualizar firmware ...", style = MaterialTheme.typography.titleMedium)
    internal val `lambda$-1231164677`: @Composable () -> Unit = {
        Text(
            text = "Atualizar firmware VistaCam",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // TextButton { Text("Sim, reiniciar") }
    internal val `lambda$-1225583405`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Sim, reiniciar"
        )
    }

    // TextButton { Text("Cancelar") }
    internal val `lambda$-799028907`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    // Text("Reiniciar câmera", style = MaterialTheme.typography.titleMedium)
    internal val `lambda$1917262106`: @Composable () -> Unit = {
        Text(
            text = "Reiniciar câmera",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // Text("Esta ação executa o comando reboot via SSH...", style = MaterialTheme.typography.bodyMedium)
    internal val `lambda$-16944293`: @Composable () -> Unit = {
        Text(
            text = "Esta ação executa o comando reboot via SSH. Após o reinício, conecte-se novamente ao Wi-Fi da câmera e use o botão Reconectar do aplicativo. Se a câmera não possuir interruptor físico, mantenha o botão de ligar pressionado por 8 segundos para religá-la.",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // TextButton { Text("Sim, limpar") }
    internal val `lambda$1922843378`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Sim, limpar"
        )
    }

    // TextButton { Text("Cancelar") }
    internal val `lambda$-1945569420`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    // Text("Limpar configurações da câmera", style = MaterialTheme.typography.titleMedium)
    internal val `lambda$770721593`: @Composable () -> Unit = {
        Text(
            text = "Limpar configurações da câmera",
            style = MaterialTheme.typography.titleMedium
        )
    }

    // Text("Esta ação executa sysupgrade -n via SSH...", style = MaterialTheme.typography.bodyMedium)
    internal val `lambda$-1163484806`: @Composable () -> Unit = {
        Text(
            text = "Esta ação executa sysupgrade -n via SSH. A câmera será reiniciada e perderá as configurações atuais. Deseja continuar?",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * Label for the IP address field. No state is captured, so the same instance serves every
     * recomposition.
     */
    internal val `lambda$-1217404712`: @Composable () -> Unit = {
        Text(
            text = "Endereço IP"
        )
    }

    /**
     * Label for the first OSD text field, named "ponto" in the text.
     */
    internal val `lambda$435709377`: @Composable () -> Unit = {
        Text(
            text = "OSD 1 (ponto)"
        )
    }

    /**
     * Label for the second OSD text field, named "câmera" in the text.
     */
    internal val `lambda$-1520437536`: @Composable () -> Unit = {
        Text(
            text = "OSD 2 (câmera)"
        )
    }

    // Button { Icon, Text("Aplicar Configurações") }
    internal val `lambda$-2109374969`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Aplicar Configurações")
    }

    // Icon contentDescription "Atualizar imagem"
    internal val `lambda$-1678706192`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Atualizar imagem"
        )
    }

    /**
     * Label for the administrator password field, which pairs with the "Desbloquear" and
     * "Bloquear" buttons below.
     */
    internal val `lambda$-1551518566`: @Composable () -> Unit = {
        Text(
            text = "Senha de administrador"
        )
    }

    // Button { Text("Desbloquear") }
    internal val `lambda$-971075068`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Desbloquear"
        )
    }

    // TextButton { Text("Bloquear") }
    internal val `lambda$-1511220982`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Bloquear"
        )
    }

    /**
     * Label for the camera IP address field. It is a separate entry from the shorter "Endereço IP"
     * label above because its text differs.
     */
    internal val `lambda$-1220754703`: @Composable () -> Unit = {
        Text(
            text = "Endereço IP da câmera"
        )
    }

    /**
     * Label for the Wi-Fi time field, given in seconds as the "(s)" suffix states. It pairs with
     * the "Aplicar tempo Wi-Fi" button below.
     */
    internal val `lambda$1766870810`: @Composable () -> Unit = {
        Text(
            text = "Tempo Wi-Fi (s)"
        )
    }

    // Button { Text("Aplicar tempo Wi-Fi") }
    internal val `lambda$241300187`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar tempo Wi-Fi"
        )
    }

    /**
     * Label for the SSID / UID field, which pairs with the "Aplicar SSID" button below.
     */
    internal val `lambda$-719682823`: @Composable () -> Unit = {
        Text(
            text = "SSID / UID"
        )
    }

    /**
     * Shows the fixed text "FTR-" beside the SSID / UID field. Its text must stay in step with
     * whatever code builds the final SSID from that field.
     */
    internal val `lambda$-1442404278`: @Composable () -> Unit = {
        Text(
            text = "FTR-"
        )
    }

    // Button { Text("Aplicar SSID") }
    internal val `lambda$-1947652988`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar SSID"
        )
    }

    /**
     * Label for the custom bitrate field, given in kbps. The unit shown here must match the unit
     * the field's value is sent in.
     */
    internal val `lambda$-938878083`: @Composable () -> Unit = {
        Text(
            text = "Bitrate personalizado (kbps)"
        )
    }

    // Button { Text("Aplicar bitrate") }
    internal val `lambda$-139239325`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar bitrate"
        )
    }

    /**
     * Label for the custom FPS field, which pairs with the "Aplicar FPS" button below.
     */
    internal val `lambda$2067362982`: @Composable () -> Unit = {
        Text(
            text = "FPS personalizado"
        )
    }

    // Button { Text("Aplicar FPS") }
    internal val `lambda$1669174338`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aplicar FPS"
        )
    }

    // Button { Text("Verificar atualizações") }
    internal val `lambda$932390750`: @Composable RowScope.() -> Unit = {
        Text(text = "Verificar atualizações")
    }

    // Button { Text("Atualizar agora") }
    internal val `lambda$1077611271`: @Composable RowScope.() -> Unit = {
        Text(text = "Atualizar agora")
    }

    // Button { Icon, Text("Iniciar atualização de firmware") }
    internal val `lambda$1058561017`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.SystemUpdateAlt,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Iniciar atualização de firmware")
    }

    // Button { Icon, Text("Reiniciar câmera") }
    internal val `lambda$959193314`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.PowerSettingsNew,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Reiniciar câmera")
    }

    // Button { Icon, Text("Limpar configurações da câmera") }
    internal val `lambda$474248065`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.SettingsBackupRestore,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Limpar configurações da câmera")
    }

    // Icon contentDescription "Atualizar imagem"
    internal val `lambda$-463137083`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Atualizar imagem"
        )
    }

    // Button { Text("Armazenar resultado atual") }
    internal val `lambda$2083028661`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Armazenar resultado atual"
        )
    }

    // TextButton { Icon, Text("Voltar") }
    internal val `lambda$-864582871`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Voltar",
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Voltar")
    }

    // TextButton { Icon, Text("Atualizar") }
    internal val `lambda$-934837468`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Atualizar",
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Atualizar")
    }

    // Icon contentDescription "Abrir gravação"
    internal val `lambda$967135626`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = "Abrir gravação"
        )
    }

    // Button { Icon, Text("Capturar foto") }
    internal val `lambda$-2122317855`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.CameraAlt,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(text = "Capturar foto")
    }
}
