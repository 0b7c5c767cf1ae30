/*
 * Stand-in for the app's REST backend (the placeholder hosts of app/http/NetworkErrorHandler.kt and of
 * the videos list in VideosActivity), which can't be had here. It serves the endpoints of app/api over
 * HTTP on localhost with the {"errorCode","errorMessage","body"} envelope, keeps its data in memory,
 * seeded from seed.json beside this file, and records what it was sent. Endpoints.kt holds the routes.
 *
 * Tests: StandInServer.shared() starts one server for the JVM (the app's Retrofit client is built once,
 * so every test must reach the same port) and points the app at it; reset() reloads the seed.
 * Start: `main` serves on the port given as first argument (default 8080).
 */
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors

/** An envelope error: the app reads [code] as errorCode and shows [message]. */
class ApiError(val code: Int, message: String) : Exception(message)

/** Answered with HTTP 401, as the real backend does for a missing or dropped token. */
class Unauthorized : Exception()

/** One request as received. */
data class Recorded(
    val method: String, val path: String, val query: Map<String, String>,
    val headers: Map<String, String>, val body: String
)

/** What a route gets: the parsed query, the JSON body and the signed-in user (null when no valid token). */
class Call(
    val query: Map<String, String>, val body: JsonObject, val user: JsonObject?, val token: String?
) {
    fun q(name: String): String = query[name] ?: throw ApiError(ERROR, "missing parameter $name")
    fun s(name: String): String = body.str(name) ?: throw ApiError(ERROR, "missing field $name")
    fun me(): JsonObject = user ?: throw Unauthorized()
}

const val ERROR = 1
const val UNKNOWN_PHONE_OR_PLATE = 90001
const val BAD_PAIRING = 92001

val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeUnless { it.isJsonNull }?.asJsonObject
fun JsonObject.list(key: String): List<JsonObject> =
    get(key)?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
fun json(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, v as? JsonElement ?: gson.toJsonTree(v)) } }
fun date(t: LocalDateTime): String = t.withNano(0).format(DATE)
/** Reads the app's dates, which may carry fractions or a zone after the seconds. */
fun parseDate(s: String): LocalDateTime = LocalDateTime.parse(s.take(19), DATE)
/** Phones and plates are compared by their letters and digits only. */
fun key(s: String?): String = s.orEmpty().filter { it.isLetterOrDigit() }

class StandInServer private constructor(private val http: HttpServer) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    /** The app's API base (the setting [API_URL]). */
    val apiUrl: String get() = baseUrl + "api/"
    /** The app's videos list (the setting [VIDEOS_URL]). */
    val videosUrl: String get() = apiUrl + "videos/lobbyVideos"

    private val lock = Any()
    internal lateinit var data: Data
    private val log = mutableListOf<Recorded>()

    /** Every request received, oldest first. */
    val requests: List<Recorded> get() = synchronized(lock) { log.toList() }
    /** The last sign-in code issued by account/generateVerificationCode, by phone. */
    fun lastCode(phone: String): String? = synchronized(lock) { data.codes.entries.lastOrNull { it.key.startsWith(key(phone) + "|") }?.value }
    /** The last activation code issued by ituran/activate for a plate. */
    fun lastActivationCode(plate: String): String? = synchronized(lock) { data.activations[key(plate)]?.code }
    /** Forms, leads and requests sent to it, as (path, body), oldest first. */
    val submissions: List<Pair<String, JsonObject>> get() = synchronized(lock) { data.submissions.toList() }
    /** Uploaded documents by blob id. */
    val documents: Map<Int, Document> get() = synchronized(lock) { data.documents.toMap() }
    /** Booked appointments (AppointmentInfo plus "carNumber"). */
    val appointments: List<JsonObject> get() = synchronized(lock) { data.appointments.map { it.deepCopy() } }

    /** Drops all changes and records and reloads the seed. */
    fun reset() = synchronized(lock) { data = Data(loadSeed(), this); log.clear() }

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        if (shared === this) shared = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery)
            val bytes = ex.requestBody.readBytes()
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            synchronized(lock) { log += Recorded(ex.requestMethod, path, query, headers, String(bytes)) }
            if (path.startsWith("/blobs/")) return blob(ex, path.removePrefix("/blobs/").toIntOrNull(), query["sig"], bytes, headers)
            val route = endpoints["${ex.requestMethod} ${path.removePrefix("/api/")}"]
            if (route == null || !path.startsWith("/api/")) return send(ex, 404, "text/plain", "no such endpoint".toByteArray())
            val body = if (bytes.isEmpty()) JsonObject() else JsonParser.parseString(String(bytes)).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            val token = headers["authorization"]?.removePrefix("Bearer ")?.trim()
            val envelope = try {
                val result = synchronized(lock) { route(data, Call(query, body, data.userByToken(token), token)) }
                json("errorCode" to 0, "errorMessage" to null, "body" to (result ?: JsonNull.INSTANCE))
            } catch (e: ApiError) {
                json("errorCode" to e.code, "errorMessage" to e.message, "body" to null)
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
        } catch (e: Unauthorized) {
            send(ex, 401, "application/json; charset=utf-8", gson.toJson(json("errorCode" to 401, "errorMessage" to "Unauthorized", "body" to null)).toByteArray())
        } catch (e: Exception) {
            send(ex, 500, "text/plain", e.toString().toByteArray())
        }
    }

    /** The blob storage the upload and download URLs point at: PUT stores the bytes, GET serves them. */
    private fun blob(ex: HttpExchange, id: Int?, sig: String?, bytes: ByteArray, headers: Map<String, String>) {
        val doc = synchronized(lock) { data.documents[id] }?.takeIf { it.sig == sig }
            ?: return send(ex, 403, "text/plain", "bad blob signature".toByteArray())
        when {
            ex.requestMethod == "PUT" && headers["x-ms-blob-type"] == "BlockBlob" -> {
                synchronized(lock) { doc.bytes = bytes; doc.contentType = headers["content-type"] }
                send(ex, 204, null, null)
            }
            ex.requestMethod == "GET" && doc.bytes != null -> send(ex, 200, doc.contentType ?: "application/octet-stream", doc.bytes)
            else -> send(ex, 400, "text/plain", "bad blob request".toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String?, bytes: ByteArray?) {
        type?.let { ex.responseHeaders.set("Content-Type", it) }
        ex.sendResponseHeaders(status, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    /** Sets the app's base-URL settings to this server. */
    fun pointAppHere() {
        System.setProperty(API_URL, apiUrl)
        System.setProperty(VIDEOS_URL, videosUrl)
    }

    companion object {
        /** System property read for the app's API base URL (default: the code's own). */
        const val API_URL = "app.apiUrl"
        /** System property read for the app's videos list URL (default: the code's own). */
        const val VIDEOS_URL = "app.videosUrl"

        private var shared: StandInServer? = null

        /** Starts a server on [port] (0: a free one), seeded from seed.json. */
        @JvmStatic
        fun start(port: Int = 0): StandInServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            return StandInServer(http).also { s ->
                s.reset()
                http.createContext("/") { s.handle(it) }
                http.start()
            }
        }

        /** The JVM's one server, started on first use and pointed at by the app's settings; reseeded on each call. */
        @JvmStatic
        @Synchronized
        fun shared(): StandInServer = (shared ?: start().also { shared = it }).apply { pointAppHere(); reset() }

        private fun loadSeed(): JsonObject = StandInServer::class.java.getResourceAsStream("seed.json")!!
            .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in server: API ${s.apiUrl}, videos ${s.videosUrl}")
            Thread.currentThread().join()
        }
    }
}

/** A document's record and, once uploaded, its bytes. */
class Document(val blobId: Int, val guid: String, var displayName: String, val fileSize: Int, val plate: String?,
               val docType: String, val sig: String) {
    var bytes: ByteArray? = null
    var contentType: String? = null
    var listed = false
    var dateModified: String = date(LocalDateTime.now())
}
