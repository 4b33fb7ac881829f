// Stand-in for the Wi-Fi camera (HTTP API, SSH) and the update server: keeps what it is sent, runs no command.
package stubs

import com.sun.net.httpserver.HttpServer
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.command.AbstractCommandSupport
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class CameraStub(folder: File, httpPort: Int, sshPort: Int, password: String) : AutoCloseable {
    val config = ConcurrentHashMap<String, String>()
    val commands = CopyOnWriteArrayList<String>()
    private val recordings = File(folder, "recordings").apply { mkdirs() }
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", httpPort), 0)
    private val ssh = SshServer.setUpDefaultServer()
    val httpPort get() = http.address.port
    val sshPort get() = ssh.port

    init {
        http.createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            val post = exchange.requestMethod == "POST"
            val file = File(folder, path)
            val reply = when {
                post && path == "config" -> {
                    for (field in String(exchange.requestBody.readBytes()).split("&")) {
                        config[field.substringBefore("=")] = URLDecoder.decode(field.substringAfter("="), Charsets.UTF_8)
                    }
                    println("config: $config")
                    "ok".toByteArray()
                }
                path == "snapshot.jpg" -> snapshot()
                post && path == "photo" -> snapshot().also { File(recordings, "photo-${recordings.list()!!.size + 1}.jpg").writeBytes(it) }
                path == "recordings" -> recordings.list()!!.sorted().joinToString("\n").toByteArray()
                file.isFile -> file.readBytes()
                else -> null
            }
            exchange.sendResponseHeaders(if (reply == null) 404 else 200, reply?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> reply?.let { out.write(it) } }
        }
        http.start()
        ssh.host = "127.0.0.1"
        ssh.port = sshPort
        ssh.keyPairProvider = SimpleGeneratorHostKeyProvider()
        ssh.setPasswordAuthenticator { user, given, _ -> user == "root" && given == password }
        ssh.setCommandFactory { _, line ->
            object : AbstractCommandSupport(line, null) {
                override fun run() {
                    println("ssh: $line")
                    commands += line
                    onExit(0)
                }
            }
        }
        ssh.start()
    }

    private fun snapshot(): ByteArray {
        val image = BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = Color.WHITE
            drawString(config["osd1"] ?: "", 10, 20)
            drawString(config["osd2"] ?: "", 10, 170)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    override fun close() {
        http.stop(0)
        ssh.stop(true)
    }
}

fun main(args: Array<String>) {
    CameraStub(File(args[0]), args[1].toInt(), args[2].toInt(), args[3])
}
