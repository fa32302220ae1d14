// Stand-in for the masters directory's talkgroup names (directory.example/api/talkgroups), on the HTTPS
// stand-in: {"talkgroups":[{"tg","name"}]} built from a country list (national TG = MCC, regions MCC·10+n).
package standin

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject

object TgDirectory {
    private val countries = mapOf(214 to "Spain", 334 to "Mexico", 262 to "Germany", 310 to "United States")

    @JvmStatic
    fun start() {
        Https.start()
        Https.route("directory.example", "/api/talkgroups", ::handle)
    }

    private fun handle(ex: HttpExchange) {
        val tgs = JSONArray().put(JSONObject().put("tg", 91).put("name", "Worldwide"))
            .put(JSONObject().put("tg", 9990).put("name", "Echo"))
        for ((mcc, name) in countries) {
            tgs.put(JSONObject().put("tg", mcc).put("name", name))
            for (n in 1..3) tgs.put(JSONObject().put("tg", mcc * 10 + n).put("name", "$name $n"))
        }
        Https.reply(ex, 200, JSONObject().put("talkgroups", tgs).toString())
    }
}
