// Stand-in for the Wi-Fi camera (its HTTP API and SSH) and the app's update server, on 127.0.0.1:
// it keeps what it is sent and runs no command. Run: stubs.CameraStubKt <folder> <http port> <ssh port> <password>
package stubs

import com.sun.net.httpserver.HttpServer
import org.apache.sshd.server.Environment
import org.apache.sshd.server.ExitCallback
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.command.Command
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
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
            object : Command {
                lateinit var exit: ExitCallback
                override fun setExitCallback(callback: ExitCallback) { exit = callback }
                override fun setInputStream(input: InputStream) {}
                override fun setOutputStream(output: OutputStream) {}
                override fun setErrorStream(error: OutputStream) {}
                override fun destroy(channel: ChannelSession) {}
                override fun start(channel: ChannelSession, env: Environment) {
                    println("ssh: $line")
                    commands += line
                    exit.onExit(0)
                }
            }
        }
        ssh.start()
    }

    /** A plain image with the OSD texts written on it. */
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
