// Stand-in for the HTTPS hosts the app names (masters directory, callsign API, subscriber list, updates):
// one HTTPS server on 127.0.0.1:443 with the build's test certificate (system property standin.keystore).
// The hosts file maps the names to this machine; each stand-in routes its host and path prefix to a handler.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object Https {
    private val routes = ConcurrentHashMap<String, HttpHandler>()
    private var server: HttpsServer? = null

    @JvmStatic @Synchronized
    fun start() {
        if (server != null) return
        val pass = "standin".toCharArray()
        val ks = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("standin.keystore")).use { ks.load(it, pass) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, pass) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/") { ex -> ex.use { dispatch(it) } }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "https-standin").apply { isDaemon = true } }
            start()
        }
    }

    /** Serves requests for [host] whose path starts with [prefix]; the longest matching prefix wins. */
    @JvmStatic
    fun route(host: String, prefix: String, handler: HttpHandler) { routes[host + prefix] = handler }

    /** Sends [body] with status [code]. */
    @JvmStatic
    fun reply(ex: HttpExchange, code: Int, body: String, type: String = "application/json") {
        val b = body.toByteArray()
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (b.isEmpty()) -1 else b.size.toLong())
        if (b.isNotEmpty()) ex.responseBody.use { it.write(b) }
    }

    private fun dispatch(ex: HttpExchange) {
        val key = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':') + ex.requestURI.path
        val h = routes.entries.filter { key.startsWith(it.key) }.maxByOrNull { it.key.length }?.value
        if (h == null) reply(ex, 404, "") else h.handle(ex)
    }
}
