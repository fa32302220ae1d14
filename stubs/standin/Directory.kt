/*
 * Stand-in for the masters directory (directory.example): GET /api/status lists the servers added
 * here as {"rows":[{"server":{"net_id","hostname","country","port","odtp_port"}}]}. Served by Https.
 */
package standin

import java.util.concurrent.CopyOnWriteArrayList

object Directory {
    class Server(val netId: Int, val hostname: String, val country: String, val port: Int, val odtpPort: Int?)

    val servers = CopyOnWriteArrayList<Server>()

    @JvmStatic
    fun start() {
        Https.start()
        Https.route("directory.example", "/api/status") { ex ->
            Https.reply(ex, 200, servers.joinToString(",", "{\"rows\":[", "]}") {
                "{\"server\":{\"net_id\":${it.netId},\"hostname\":\"${it.hostname}\",\"country\":\"${it.country}\"," +
                    "\"port\":${it.port},\"odtp_port\":${it.odtpPort}}}"
            })
        }
    }
}
