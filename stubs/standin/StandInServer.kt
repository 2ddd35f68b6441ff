// Stand-in for the servers the app calls: the free text-to-image API, the paid text-to-image API and its fetch, the wallpaper search API and the category image host.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * Serves every API on one loopback port; each answer is computed from its request, and every
 * image is a plain PNG of one colour taken from a hash of what it shows. Point the app at it with
 * the system property "aiwallpaper.server" set to [url].
 */
class StandInServer private constructor(private val server: HttpServer) {

    val url: String = "http://127.0.0.1:${server.address.port}"
    private val gson = Gson()
    private val ids = AtomicInteger()
    private val paidJobs = ConcurrentHashMap<Int, JsonObject>()

    private val catalogue = listOf(
        "artistic abstract painting", "creative colourful expressions", "digital artistry neon",
        "inspired nature forest", "abstract masterpiece shapes", "epic artwork mountains",
        "imaginative designs dream", "visually stunning sunset", "mindful artistry calm",
        "unique wallart pattern", "winter love snow", "cars bikes road", "alone wolf night",
        "dog puppy", "cat kitten"
    )

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                json(exchange, 500, mapOf("error" to e.toString()))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path
        val post = ex.requestMethod == "POST"
        val parts = path.trim('/').split('/')
        when {
            post && path == "/art/customAPI/" -> freeImages(ex)
            post && path == "/api/v6/images/text2img/" -> paidRequest(ex)
            post && path.startsWith("/api/v3/dreambooth/fetch/") -> paidFetch(ex, parts.last().toIntOrNull())
            path == "/search/photos" -> search(ex)
            parts.size == 3 && parts[0] == "generated" -> generatedImage(ex, parts[1].toIntOrNull(), parts[2].removeSuffix(".png"))
            // The query string, such as ?w=400 on small urls, is ignored, so every photo is 1080
            // by 1920, unlike Unsplash, whose small size is 400 wide.
            parts.size == 2 && parts[0] == "photos" -> png(ex, 1080, 1920, parts[1])
            parts.size == 3 && parts[0] == "AutoWallpaperCategories" && parts[2].removeSuffix(".png").toIntOrNull() in 1..10 ->
                png(ex, 540, 960, parts[1] + "/" + parts[2])
            else -> json(ex, 404, mapOf("error" to "Not found: $path"))
        }
    }

    private fun freeImages(ex: HttpExchange) {
        val body = readJson(ex)
        val prompt = body.str("prompt")
        if (prompt.isBlank()) return json(ex, 422, mapOf("detail" to "prompt is required"))
        val width = body.str("width").toIntOrNull() ?: 512
        val height = body.str("height").toIntOrNull() ?: 512
        val count = (body.str("batch_size").toIntOrNull() ?: 1).coerceIn(1, 8)
        val seed = body.str("seed")
        val images = (1..count).map { mapOf("image" to Base64.getEncoder().encodeToString(pngBytes(width, height, "$prompt/$seed/$it"))) }
        json(ex, 200, mapOf(
            "id" to ids.incrementAndGet(), "prompt" to prompt, "request_time" to System.currentTimeMillis().toString(),
            "response" to mapOf("images" to images, "info" to "{\"width\": $width, \"height\": $height, \"seed\": \"$seed\"}")
        ))
    }

    private fun paidRequest(ex: HttpExchange) {
        val body = readJson(ex)
        if (body.str("key").isBlank() || body.str("prompt").isBlank()) {
            return json(ex, 400, mapOf("status" to "error", "messege" to "key and prompt are required"))
        }
        val id = ids.incrementAndGet()
        paidJobs[id] = body
        json(ex, 200, mapOf(
            "status" to "processing", "id" to id, "eta" to 1.0, "messege" to "Request processing",
            "fetch_result" to "$url/api/v3/dreambooth/fetch/$id", "future_links" to links(id, body), "output" to emptyList<String>()
        ))
    }

    private fun paidFetch(ex: HttpExchange, id: Int?) {
        readJson(ex)
        val job = paidJobs[id] ?: return json(ex, 404, mapOf("status" to "failed", "tip" to "Request not found: $id"))
        json(ex, 200, mapOf("status" to "success", "id" to id, "output" to links(id!!, job)))
    }

    private fun links(id: Int, job: JsonObject) =
        (1..(job.str("samples").toIntOrNull() ?: 1).coerceIn(1, 4)).map { "$url/generated/$id/$it.png" }

    private fun generatedImage(ex: HttpExchange, id: Int?, n: String) {
        val job = paidJobs[id] ?: return json(ex, 404, mapOf("error" to "Not found"))
        png(ex, job.str("width").toIntOrNull() ?: 512, job.str("height").toIntOrNull() ?: 512, job.str("prompt") + "/" + n)
    }

    private fun search(ex: HttpExchange) {
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        if (query["client_id"].isNullOrBlank()) return json(ex, 401, mapOf("errors" to listOf("OAuth error: The access token is invalid")))
        // Only whole words of three or more letters are matched against the fixed catalogue,
        // unlike Unsplash, which searches its full library.
        val words = (query["query"] ?: "").lowercase().split(Regex("[^a-z]+")).filter { it.length >= 3 }
        val matches = catalogue.filter { entry -> entry.split(' ').any { it in words } }
            .flatMap { entry -> (1..4).map { entry.replace(' ', '-') + "-$it" } }
        val perPage = (query["per_page"]?.toIntOrNull() ?: 10).coerceIn(1, 30)
        val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val results = matches.drop((page - 1) * perPage).take(perPage).map {
            mapOf("urls" to mapOf("regular" to "$url/photos/$it.png", "small" to "$url/photos/$it.png?w=400"))
        }
        json(ex, 200, mapOf("total" to matches.size, "total_pages" to (matches.size + perPage - 1) / perPage, "results" to results))
    }

    private fun readJson(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        return if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun json(ex: HttpExchange, code: Int, body: Any) =
        send(ex, code, "application/json", gson.toJson(body).toByteArray())

    private fun png(ex: HttpExchange, width: Int, height: Int, subject: String) =
        send(ex, 200, "image/png", pngBytes(width, height, subject))

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        fun start(port: Int = 0): StandInServer =
            StandInServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0))

        /**
         * A PNG of width x height in one opaque colour, taken from the hash of the subject.
         */
        fun pngBytes(width: Int, height: Int, subject: String): ByteArray {
            val w = width.coerceIn(1, 2048)
            val h = height.coerceIn(1, 2048)
            val hash = subject.hashCode()
            val rgb = byteArrayOf((hash shr 16).toByte(), (hash shr 8).toByte(), hash.toByte())
            val raw = ByteArrayOutputStream()
            DeflaterOutputStream(raw).use { out ->
                val row = ByteArray(1 + w * 3) { if (it == 0) 0 else rgb[(it - 1) % 3] }
                repeat(h) { out.write(row) }
            }
            val png = ByteArrayOutputStream()
            png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            val header = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array()
            chunk(png, "IHDR", header)
            chunk(png, "IDAT", raw.toByteArray())
            chunk(png, "IEND", ByteArray(0))
            return png.toByteArray()
        }

        private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
            val crc = CRC32()
            crc.update(type.toByteArray())
            crc.update(data)
            out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size).array())
            out.write(type.toByteArray())
            out.write(data)
            out.write(java.nio.ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println(server.url)
        }
    }
}
