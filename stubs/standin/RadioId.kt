// Stand-in for the callsign API at radioid.net (/api/dmr/user/?id= and ?callsign=), on the HTTPS stand-in.
// It answers from a user base it generates (Users), the same one the subscriber-list stand-in serves.
package standin

import com.sun.net.httpserver.HttpHandler
import org.json.JSONArray
import org.json.JSONObject

/** Generated DMR users: IDs start with their country's MCC; every 25th callsign holds two IDs. */
object Users {
    class User(val id: Int, val callsign: String, val fname: String, val city: String, val country: String) {
        fun json(): JSONObject = JSONObject().put("id", id).put("callsign", callsign).put("fname", fname)
            .put("surname", "").put("city", city).put("state", "").put("country", country)
    }

    private val countries = listOf(
        listOf("214", "EA", "Madrid", "Spain"), listOf("334", "XE", "Puebla", "Mexico"),
        listOf("262", "DL", "Berlin", "Germany"), listOf("310", "K", "Denver", "United States"),
    )
    private val names = listOf("Juan", "Maria", "Luis", "Ana", "Pedro", "Carmen", "Jose", "Lucia", "Ken", "Eva", "")

    val all: List<User> by lazy {
        (0 until 1200).map { k ->
            val c = countries[k / 100 % countries.size]
            val n = if (k % 25 == 1) k - 1 else k // shares the callsign of the user before
            val letters = (n * 7919 % 17576).let { "" + ('A' + it / 676) + ('A' + it / 26 % 26) + ('A' + it % 26) }
            User(c[0].toInt() * 10000 + 1000 + k, c[1] + (n % 9 + 1) + letters, names[k % names.size], c[2], c[3])
        }
    }
}

object RadioId {
    @JvmStatic
    fun start() {
        Https.start()
        Https.route("radioid.net", "/api/dmr/user/", handler)
    }

    val handler = HttpHandler { ex ->
        val q = (ex.requestURI.query ?: "").split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val id = q["id"]?.toIntOrNull()
        val cs = q["callsign"]
        val found = Users.all.filter { (id != null && it.id == id) || (cs != null && it.callsign.equals(cs, true)) }
        val results = JSONArray().apply { found.forEach { put(it.json()) } }
        Https.reply(ex, 200, JSONObject().put("count", found.size).put("results", results).toString())
    }
}
