// Stands in for the download API and the feedback API, whose servers can't be had here. It listens
// on this machine only (127.0.0.1, the app's base URL setting) and answers from what it is given:
// posts given for a link, files given by name, and the feedback it has taken.
package host

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer(port: Int = DEFAULT_PORT) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val posts = ConcurrentHashMap<String, String>()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    /** The feedback taken, as the JSON objects that were posted. */
    val feedback = CopyOnWriteArrayList<JsonObject>()

    val baseUrl = "http://127.0.0.1:$port/"

    init {
        server.createContext("/post") { exchange -> exchange.use { post(it) } }
        server.createContext("/files/") { exchange -> exchange.use { file(it) } }
        server.createContext("/feedback") { exchange -> exchange.use { takeFeedback(it) } }
        server.start()
    }

    /** Answers GET /post?url=[url] with [responseJson] (the download API's answer). */
    fun givePost(url: String, responseJson: String) {
        posts[url] = responseJson
    }

    /** Serves [bytes] at [baseUrl]files/[name] and returns that address. */
    fun giveFile(name: String, contentType: String, bytes: ByteArray): String {
        files[name] = contentType to bytes
        return "${baseUrl}files/$name"
    }

    private fun post(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
        val url = query["url"]
        val answer = url?.let { posts[it] }
        if (answer == null) {
            exchange.reply(404, "application/json", """{"code":404,"message":"No post is known for that link"}""")
        } else {
            exchange.reply(200, "application/json", answer)
        }
    }

    private fun file(exchange: HttpExchange) {
        val given = files[exchange.requestURI.path.removePrefix("/files/")]
        if (given == null) {
            exchange.reply(404, "text/plain", "Not found")
        } else {
            exchange.reply(200, given.first, given.second)
        }
    }

    private fun takeFeedback(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") {
            exchange.reply(405, "text/plain", "POST only")
            return
        }
        val request = try {
            JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
        } catch (e: Exception) {
            exchange.reply(400, "text/plain", "Not JSON")
            return
        }
        feedback.add(request)
        val now = Instant.now().toString()
        val answer = JsonObject().apply {
            for (key in listOf("name", "message", "link", "email", "platform")) {
                request.get(key)?.let { add(key, it) }
            }
            addProperty("id", feedback.size.toString())
            addProperty("key", UUID.randomUUID().toString())
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }
        exchange.reply(201, "application/json", answer.toString())
    }

    private fun HttpExchange.reply(status: Int, contentType: String, body: String) =
        reply(status, contentType, body.toByteArray())

    private fun HttpExchange.reply(status: Int, contentType: String, body: ByteArray) {
        responseHeaders.add("Content-Type", contentType)
        sendResponseHeaders(status, body.size.toLong())
        responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)

    companion object {
        /** The port of the app's base URL setting (R.string.app_api_base_url). */
        const val DEFAULT_PORT = 8080
    }
}
