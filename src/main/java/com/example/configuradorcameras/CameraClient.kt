/*
 * Talks to the camera: fetch makes the HTTP calls and throws on any status other than 200,
 * CameraClient builds its paths on the current address, and ssh logs in as root on the host part
 * of that address.
 */
package com.example.configuradorcameras

import com.jcraft.jsch.ChannelExec
import com.jcraft.jsch.JSch
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/**
 * A non-null form, even an empty one, makes the request a POST; only the values are URL-encoded,
 * so a value "a b" is sent as a+b.
 */
fun fetch(url: String, form: Map<String, String>? = null): ByteArray {
    val connection = URI(url).toURL().openConnection() as HttpURLConnection
    connection.connectTimeout = 5000
    if (form != null) {
        connection.requestMethod = "POST"
        connection.doOutput = true
        val body = form.entries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, Charsets.UTF_8) }
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    check(connection.responseCode == 200) { "HTTP ${connection.responseCode}: $url" }
    return connection.inputStream.use { it.readBytes() }
}

/** The camera at [address] (`host[:port]`): its HTTP API, and SSH as root on [sshPort]. */
class CameraClient(var address: String, private val sshPort: Int) {
    private fun url(path: String) = "http://$address/$path"

    fun config(vararg fields: Pair<String, String>) { fetch(url("config"), mapOf(*fields)) }

    fun snapshot() = fetch(url("snapshot.jpg"))

    /**
     * The empty map is what turns this into a POST with an empty body.
     */
    fun capturePhoto() { fetch(url("photo"), emptyMap()) }

    fun recordings() = String(fetch(url("recordings"))).lines().filter { it.isNotBlank() }

    fun download(name: String, folder: File) = File(folder, name).also { it.writeBytes(fetch(url("recordings/$name"))) }

    fun ssh(password: String, command: String? = null) {
        // Only the host part is used: for "cam:8080" SSH goes to cam on sshPort.
        val session = JSch().getSession("root", address.substringBefore(':'), sshPort)
        session.setPassword(password)
        session.setConfig("StrictHostKeyChecking", "no")
        session.connect(5000)
        try {
            // With no command the call only proves that the password logs in, then disconnects in
            // finally.
            if (command == null) return
            val channel = session.openChannel("exec") as ChannelExec
            channel.setCommand(command)
            channel.connect(5000)
            // Polls every 50 ms until the remote command ends; a nonzero exit status then throws
            // with the command text.
            while (!channel.isClosed) Thread.sleep(50)
            check(channel.exitStatus == 0) { "$command: status ${channel.exitStatus}" }
        } finally {
            session.disconnect()
        }
    }
}
