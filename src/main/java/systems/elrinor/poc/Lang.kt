package systems.elrinor.poc

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Per-app language: "" follows the system, else a language code kept in the "dmr" prefs. */
object Lang {
    /** Languages offered besides the system one: code → its own name. */
    val OPTIONS = listOf("es" to "Español", "en" to "English")

    private fun prefs(ctx: Context) = ctx.getSharedPreferences("dmr", Context.MODE_PRIVATE)

    fun code(ctx: Context): String = prefs(ctx).getString("lang", "") ?: ""

    fun set(ctx: Context, code: String) = prefs(ctx).edit().putString("lang", code).apply()

    fun locale(ctx: Context): Locale =
        code(ctx).let { if (it.isEmpty()) ctx.resources.configuration.locales[0] else Locale.forLanguageTag(it) }

    /** [base] with the chosen language's resources; unchanged when following the system. */
    fun wrap(base: Context): Context {
        if (code(base).isEmpty()) return base
        val conf = Configuration(base.resources.configuration).apply { setLocale(locale(base)) }
        return base.createConfigurationContext(conf)
    }
}
