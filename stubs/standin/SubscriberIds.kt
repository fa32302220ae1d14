// Stand-in for the subscriber-ID list (ids.example/files/subscriber_ids.json), on the HTTPS stand-in:
// the generated Users, newest first, as {"results":[{"id","callsign","fname",…}]}.
package standin

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject

object SubscriberIds {
    @Volatile private var rows = 0

    /** Serves the first [rows] users (all by default). */
    @JvmStatic @JvmOverloads
    fun start(rows: Int = Users.all.size) {
        this.rows = rows
        Https.start()
        Https.route("ids.example", "/files/subscriber_ids.json", ::handle)
    }

    private fun handle(ex: HttpExchange) {
        val results = JSONArray().apply { Users.all.take(rows).asReversed().forEach { put(it.json()) } }
        Https.reply(ex, 200, JSONObject().put("results", results).toString())
    }
}
