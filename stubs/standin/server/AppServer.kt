// Stands in for the app's backend, which is not served here: a small HTTP server over the data file
// catalog.json (categories, collections, search, account state, wifi data, pages and generated audio).
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppServer(port: Int = 0) {
    private val catalog: JsonObject = AppServer::class.java.getResourceAsStream("/standin/server/catalog.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val rings = catalog.getAsJsonArray("rings").map { it.asJsonObject }
    private val cols = catalog.getAsJsonArray("cols").associate { it.asJsonObject["id"].asString to it.asJsonObject }
    private val channel = catalog["channel"].asString
    private val pageSize = catalog["pageSize"].asInt
    private val gson = Gson()

    // device id -> time at which its account is deleted, while a deletion is pending
    private val deletions = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private var executor: ExecutorService? = null

    val port: Int get() = server.address.port

    fun start() {
        server.createContext("/") { ex -> ex.use { handle(it) } }
        executor = Executors.newFixedThreadPool(4).also { server.executor = it }
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor?.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val params = params(ex)
        val device = ex.requestHeaders.getFirst("deviceId") ?: ""
        when {
            path.startsWith("/page/") -> page(ex, path.removePrefix("/page/"))
            path.startsWith("/audio/") -> audio(ex, path.removePrefix("/"))
            path == "/api/col/sub" -> ok(ex, mapOf("listData" to mapOf("cols" to catalog.getAsJsonArray("tabs")
                .mapNotNull { cols[it.asString] }.map { col(it) })))
            path == "/api/col/res" -> {
                val colId = params["colId"] ?: ""
                val list = rings.filter { r -> r.getAsJsonArray("cols").any { it.asString == colId } }
                val pageNo = pageNo(params)
                ok(ex, mapOf("listData" to page(list, pageNo).map { ring(it, ex) }, "pageInfo" to mapOf(
                    "channel" to channel, "pageNo" to pageNo, "pageSize" to pageSize, "total" to list.size)))
            }
            path == "/api/ring/search" -> {
                val keyword = params["keyword"]?.trim() ?: ""
                val list = if (keyword.isEmpty()) emptyList() else rings.filter {
                    it["title"].asString.contains(keyword, true) || it["singer"].asString.contains(keyword, true)
                }
                ok(ex, mapOf("listData" to page(list, pageNo(params)).map { ring(it, ex) },
                    "otherData" to mapOf("channel" to channel)))
            }
            path == "/api/wifi/pre" -> ok(ex, catalog["wifi"])
            path == "/api/user/init" -> ok(ex, initModel(device))
            path == "/api/user/applyDelete" -> {
                val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L))
                deletions.putIfAbsent(device, at)
                ok(ex, initModel(device))
            }
            path == "/api/user/cancelDelete" -> {
                deletions.remove(device)
                ok(ex, true)
            }
            path == "/api/user/bindWx" ->
                if (params["code"].isNullOrEmpty()) send(ex, 200, "application/json",
                    json(mapOf("code" to 400, "message" to "微信授权码为空")))
                else ok(ex, true)
            else -> send(ex, 404, "application/json", json(mapOf("code" to 404, "message" to "not found: $path")))
        }
    }

    private fun initModel(device: String) = mapOf(
        "pangleLinkAppId" to "", "isApplyDelete" to deletions.containsKey(device),
        "deleteTime" to (deletions[device] ?: ""), "updateType" to 0, "downloadUrl" to "",
        "userId" to (100000 + (device.hashCode() and 0x7fffffff) % 900000).toString(), "lowEcpmUser" to 0
    )

    private fun col(c: JsonObject): Map<String, Any> {
        val id = c["id"].asString
        val count = rings.count { r -> r.getAsJsonArray("cols").any { it.asString == id } }
        return COL_FIELDS.associateWith { "" } + mapOf(
            "id" to id, "name" to c["name"].asString, "targetid" to id, "type" to "col",
            "desc" to "${count}首铃声", "cols" to emptyList<Any>()
        )
    }

    // audiourl is stored relative to this server; the client gets it absolute, on the host it asked
    private fun ring(r: JsonObject, ex: HttpExchange): Map<String, String> {
        val host = ex.requestHeaders.getFirst("Host") ?: "localhost:$port"
        return RING_FIELDS.associateWith { r[it]?.asString ?: "" } + mapOf(
            "audiourl" to "http://$host/" + r["audiourl"].asString,
            "mp3sz" to (44 + RATE).toString(), "charge" to "0", "listencount" to "0"
        )
    }

    private fun page(list: List<JsonObject>, pageNo: Int) = list.drop(pageNo * pageSize).take(pageSize)

    private fun pageNo(params: Map<String, String>) = (params["pageNo"]?.toIntOrNull() ?: 0).coerceAtLeast(0)

    private fun page(ex: HttpExchange, name: String) {
        val p = catalog.getAsJsonObject("pages").getAsJsonArray(name)
            ?: return send(ex, 404, "text/html; charset=utf-8", "<h1>404</h1>".toByteArray())
        val title = p[0].asString
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>${p[1].asString}</p></body></html>"
        send(ex, 200, "text/html; charset=utf-8", html.toByteArray())
    }

    private fun audio(ex: HttpExchange, rel: String) {
        val r = rings.firstOrNull { it["audiourl"].asString == rel }
            ?: return send(ex, 404, "text/plain", "no such audio".toByteArray())
        send(ex, 200, "audio/wav", wav(r["id"].asString))
    }

    // one second of 8 kHz 8-bit mono tone, its pitch taken from the ringtone id
    private fun wav(id: String): ByteArray {
        val freq = 300 + (id.hashCode() and 0x7fffffff) % 600
        val out = ByteArrayOutputStream()
        fun int(v: Int, n: Int) = repeat(n) { out.write(v shr (8 * it) and 0xff) }
        out.write("RIFF".toByteArray()); int(36 + RATE, 4); out.write("WAVEfmt ".toByteArray())
        int(16, 4); int(1, 2); int(1, 2); int(RATE, 4); int(RATE, 4); int(1, 2); int(8, 2)
        out.write("data".toByteArray()); int(RATE, 4)
        repeat(RATE) { out.write(128 + (100 * Math.sin(2 * Math.PI * freq * it / RATE)).toInt()) }
        return out.toByteArray()
    }

    private fun params(ex: HttpExchange): Map<String, String> {
        val body = if (ex.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
            ex.requestBody.readBytes().toString(Charsets.UTF_8) else ""
        return listOfNotNull(ex.requestURI.rawQuery, body).flatMap { it.split("&") }.filter { it.isNotEmpty() }
            .associate {
                val kv = it.split("=", limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
    }

    private fun ok(ex: HttpExchange, data: Any) =
        send(ex, 200, "application/json", json(mapOf("code" to 200, "message" to "success", "data" to data)))

    private fun json(o: Any) = gson.toJson(o).toByteArray()

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    private companion object {
        const val RATE = 8000
        val COL_FIELDS = listOf("desc", "detimg", "detimgheight", "detimgwidth", "id", "intro", "loctp", "name",
            "rankround", "ranksrc", "ranktime", "simg", "targetid", "type")
        val RING_FIELDS = listOf("audiourl", "aword", "charge", "duration", "icon", "id", "imgurl", "listencount",
            "mp3sz", "rtst", "singer", "tfns", "title")
    }
}

fun main(args: Array<String>) {
    val server = AppServer(args.getOrNull(0)?.toInt() ?: 8088)
    server.start()
    println("standin server on http://localhost:${server.port}/")
}
