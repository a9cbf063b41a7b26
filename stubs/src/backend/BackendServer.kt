// The backend replacement: a small in-process stand-in for the app's API server (the real one can't be had).
// One router over the JDK HTTP server; every answer in the envelope {status, code, message, millis, data}
// that data/model/ServerResponse(List) read. Data lives in memory, loaded from backend-seed.json.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sylarel.uniqmembership.packmarket.BuildConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A refusal the app reads from the envelope (status false, the app's code). */
class ApiError(val code: Int, message: String, val http: Int = 200) : Exception(message)

class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text get() = String(bytes)
}

class Req(val method: String, val path: String, val query: Map<String, List<String>>, val form: Map<String, String>,
          val body: JsonElement?, val parts: List<Part>, val token: String?) {
    var params: Map<String, String> = emptyMap()
    fun p(name: String) = params.getValue(name)
    fun q(name: String) = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun page() = q("page")?.toIntOrNull()
    /** A form field, or a text part of a multipart body. */
    fun f(name: String) = form[name] ?: parts.firstOrNull { it.name == name && it.fileName == null }?.text
    fun file(name: String) = parts.firstOrNull { it.name == name && it.fileName != null }
    /** The member the ID token in the request maps to, if any. */
    val member: JsonObject? by lazy { token?.let { Store.memberByToken(it) } }
    fun me(): JsonObject = member?.takeIf { Store.isMember(it) } ?: throw ApiError(401, "unauthorized", 401)
    fun meId() = me().i("member_id")
}

object BackendServer {
    private var server: HttpServer? = null
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableListOf<Triple<String, Regex, (Req) -> Any?>>()
    private val names = mutableListOf<List<String>>()

    /** Registers a route: path like "v1/cart/{id}"; the handler returns the envelope's data. */
    fun route(method: String, path: String, handler: (Req) -> Any?) {
        val keys = Regex("\\{(\\w+)\\}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Triple(method, Regex("/" + path.replace(Regex("\\{\\w+\\}"), "([^/]+)")), handler)
        names += keys
    }

    init {
        AuthApi.register(); ShopApi.register(); OrderApi.register(); DealsApi.register(); IdeaApi.register()
        route("GET", "files/{name}") { r -> RawFile(Store.files[r.p("name")] ?: Store.seedPicture(r.p("name")) ?: throw ApiError(404, "not found", 404)) }
        // The QR chart service (BuildConfig.CHART_URL): chl the text, chs the size "WxH", chld "<error correction>|<margin>".
        route("GET", "chart") { r ->
            RawFile(Store.qrPicture(r.q("chl") ?: throw ApiError(40, "chl is required", 400), r.q("chs") ?: "250x250", r.q("chld") ?: "L|4"), "image/png")
        }
    }

    class RawFile(val bytes: ByteArray, val type: String = "image/jpeg")

    @JvmStatic @Synchronized
    fun start() {
        if (server != null) return
        if (!Store.loaded) Store.load()
        // A test runner that loads this class again (another Robolectric sandbox) hands the port over.
        (System.getProperties().remove(RUNNING) as? HttpServer)?.stop(0)
        val uri = URI(BuildConfig.BASE_URL)
        server = HttpServer.create(InetSocketAddress(uri.host, if (uri.port > 0) uri.port else 80), 0).apply {
            createContext("/") { handle(it) }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            start()
        }
        System.getProperties()[RUNNING] = server
    }

    private const val RUNNING = "backend.BackendServer.running"

    @JvmStatic @Synchronized
    fun stop() {
        server?.stop(0)
        System.getProperties().remove(RUNNING, server)
        server = null
    }

    /** Reloads the seed: every change made since is gone. */
    @JvmStatic
    fun reset() = Store.load()

    /** The last code "sent" to a phone (WhatsApp OTP) or an e-mail address (lost phone, e-mail check). */
    @JvmStatic
    fun lastCodeSentTo(address: String): String? = synchronized(Store) { Store.outbox[Store.normal(address)] }

    private fun handle(ex: HttpExchange) {
        val started = System.currentTimeMillis()
        try {
            val req = parse(ex)
            val (idx, match) = routes.withIndex().firstNotNullOfOrNull { (i, r) ->
                if (r.first != req.method) null else r.second.matchEntire(req.path)?.let { i to it }
            } ?: throw ApiError(404, "not found: ${req.method} ${req.path}", 404)
            req.params = names[idx].zip(match.groupValues.drop(1)).toMap()
            val data = synchronized(Store) { routes[idx].third(req) }
            if (data is RawFile) send(ex, 200, data.bytes, data.type)
            else send(ex, 200, envelope(true, 200, "success", started, data))
        } catch (e: ApiError) {
            send(ex, e.http, envelope(false, e.code, e.message, started, null))
        } catch (e: Exception) {
            send(ex, 500, envelope(false, 500, e.toString(), started, null))
        }
    }

    private fun send(ex: HttpExchange, http: Int, body: ByteArray, type: String = "application/json") {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(http, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun envelope(ok: Boolean, code: Int, message: String?, started: Long, data: Any?): ByteArray {
        val o = JsonObject()
        o.addProperty("status", ok)
        o.addProperty("code", code)
        o.addProperty("message", message)
        o.addProperty("millis", (System.currentTimeMillis() - started).toInt())
        if (data != null) o.add("data", if (data is JsonElement) data else gson.toJsonTree(data))
        return gson.toJson(o).toByteArray()
    }

    private fun decodePairs(s: String?): Map<String, List<String>> = (s ?: "").split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').dec() to it.substringAfter('=', "").dec() }
        .groupBy({ it.first }, { it.second })

    private fun String.dec() = URLDecoder.decode(this, "UTF-8")

    private fun parse(ex: HttpExchange): Req {
        val bytes = ex.requestBody.readBytes()
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var form = emptyMap<String, String>()
        var body: JsonElement? = null
        val parts = mutableListOf<Part>()
        when {
            ct.startsWith("application/x-www-form-urlencoded") ->
                form = decodePairs(String(bytes)).mapValues { it.value.last() }
            ct.startsWith("application/json") && bytes.isNotEmpty() -> body = JsonParser.parseString(String(bytes))
            ct.startsWith("multipart/") -> MultipartReader(bytes.toResponseBody(ct.toMediaTypeOrNull())).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disp = part.headers["Content-Disposition"] ?: ""
                    val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
                    val file = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
                    parts += Part(name, file, part.body.readByteArray())
                }
            }
        }
        val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
        val path = ex.requestURI.rawPath.dec().trimEnd('/')
        return Req(ex.requestMethod.uppercase(), path, decodePairs(ex.requestURI.rawQuery), form, body, parts, auth)
    }
}

// Small JSON helpers shared by the handlers.
fun JsonObject.s(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.i(k: String): Int = s(k)?.toDoubleOrNull()?.toInt() ?: 0
fun JsonObject.l(k: String): Long = s(k)?.toDoubleOrNull()?.toLong() ?: 0L
fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.a(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
fun JsonArray.objs(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonObject.put(k: String, v: Any?): JsonObject = apply {
    when (v) {
        null -> add(k, null)
        is JsonElement -> add(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        is String -> addProperty(k, v)
        else -> add(k, BackendServer.gson.toJsonTree(v))
    }
}
fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { put(it.first, it.second) } }
fun List<JsonElement>.toArr() = JsonArray().also { a -> forEach { a.add(it) } }
fun JsonElement.copy(): JsonObject = deepCopy().asJsonObject

/** Pages of ten, numbered from 1; without a page the whole list. */
fun <T> List<T>.page(page: Int?): List<T> = if (page == null) this else drop((page - 1).coerceAtLeast(0) * 10).take(10)
