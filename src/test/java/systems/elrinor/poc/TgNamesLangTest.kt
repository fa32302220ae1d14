/*
 * Checks two process-wide helpers. TgNames fetches talkgroup names from the directory and keeps a
 * cached copy that it falls back on when a fetch fails. Lang stores a chosen language code and
 * wraps a context so that its resources and locale follow that code.
 */
package systems.elrinor.poc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Https
import standin.TgDirectory
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TgNamesLangTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test fun tgNamesRefreshAndAFailedRefreshKeepsTheCache() {
        TgDirectory.start()
        TgNames.refresh(ctx)
        assertEquals("Spain", TgNames.name(214))
        assertEquals("Mexico 2", TgNames.name(3342))
        // An id missing from the directory gives an empty string, not null.
        assertEquals("", TgNames.name(12345))
        // A second refresh against the same directory returns false. After the directory answers
        // 503 and the in-memory map has been emptied, refresh returns true and the names come back
        // from the cache.
        assertFalse(TgNames.refresh(ctx))
        // directory down after a restart: the names come from the cache
        Https.route("directory.example", "/api/talkgroups") { Https.reply(it, 503, "") }
        // Empties the private static `names` field through reflection, so the next refresh runs as
        // in a fresh process; this depends on the field keeping that name.
        TgNames::class.java.getDeclaredField("names").apply { isAccessible = true }.set(null, emptyMap<Int, String>())
        assertTrue(TgNames.refresh(ctx))
        assertEquals("Spain", TgNames.name(214))
        TgDirectory.start()
    }

    @Test fun wrapGivesTheChosenLanguage() {
        // With no language chosen, wrap returns the same context object, not a copy.
        assertSame(ctx, Lang.wrap(ctx))
        Lang.set(ctx, "es")
        assertEquals("es", Lang.code(ctx))
        val es = Lang.wrap(ctx)
        assertEquals("Cerrar", es.getString(R.string.close))
        assertEquals("es", es.resources.configuration.locales[0].language)
        assertEquals(Locale.forLanguageTag("es"), Lang.locale(ctx))
        // An empty code clears the choice, and wrapping then gives English strings again.
        Lang.set(ctx, "")
        assertEquals("Close", Lang.wrap(ctx).getString(R.string.close))
    }
}
