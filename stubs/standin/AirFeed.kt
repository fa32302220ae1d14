// Stand-in for the masters directory's last-heard feed (directory.example/api/lastheard), on the HTTPS stand-in:
// {"calls":[{"tg","call","start","end"}]} for the calls of the last 10 minutes; end is 0 while on air.
package standin

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object AirFeed {
    private class Call(val tg: Int, val call: String, val start: Long, var end: Long)
    private val calls = CopyOnWriteArrayList<Call>()

    @JvmStatic
    fun start() {
        Https.start()
        Https.route("directory.example", "/api/lastheard", ::handle)
    }

    /** [call] keys up on [tg] now. */
    @JvmStatic
    fun keyUp(tg: Int, call: String) { calls.add(Call(tg, call, System.currentTimeMillis(), 0)) }

    /** Whoever is on air on [tg] stops. */
    @JvmStatic
    fun keyDown(tg: Int) { calls.filter { it.tg == tg && it.end == 0L }.forEach { it.end = System.currentTimeMillis() } }

    private fun handle(ex: HttpExchange) {
        val from = System.currentTimeMillis() - 600_000
        calls.removeIf { it.end in 1 until from }
        val a = JSONArray()
        calls.forEach { a.put(JSONObject().put("tg", it.tg).put("call", it.call).put("start", it.start).put("end", it.end)) }
        Https.reply(ex, 200, JSONObject().put("calls", a).toString())
    }
}
