/*
 * Follows Masters from the bundled list through a directory refresh and back. The app ships two
 * masters. refresh merges the Directory's servers into them and saves the result. A reply with an
 * HTML body returns null and leaves the saved list as it was.
 */
package systems.elrinor.poc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Directory
import standin.Https

@RunWith(RobolectricTestRunner::class)
class MastersTest {
    @Test
    fun bundledListThenDirectoryStatusThenBadBodyKeepsIt() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals(listOf("2141", "3341"), Masters.load(ctx).map { it.id })

        Directory.start()
        Directory.servers.add(Directory.Server(2142, "master-es.example", "Spain", 62032, null))
        // Only 2141 has the extra port 54005, so it comes ahead of 2142 even though it was added
        // later.
        Directory.servers.add(Directory.Server(2141, "master-es.example", "Spain", 62031, 54005))
        // Id 0 is absent from the refreshed list.
        Directory.servers.add(Directory.Server(0, "nowhere.example", "X", 62031, null))
        val fresh = Masters.refresh(ctx)!!
        // ODTP masters first; a bundled id keeps its name and talkgroups, an unknown one gets defaults.
        assertEquals(listOf("2141", "2142"), fresh.map { it.id })
        assertEquals(listOf(214, 2141, 9990), fresh[0].talkgroups.map { it.tg })
        // An unknown id gets a default name and talkgroups 214, its own id and 9990, all with
        // empty names.
        assertEquals(Master("2142", "ADN Spain", "master-es.example", 62032, null,
            listOf(Talkgroup(214, ""), Talkgroup(2142, ""), Talkgroup(9990, ""))), fresh[1])
        // refresh saves what it returns, so load gives the same list.
        assertEquals(fresh, Masters.load(ctx))

        Https.route("directory.example", "/api/status") { Https.reply(it, 200, "<html>busy</html>") }
        // A 200 reply whose body is not the expected data makes refresh return null.
        assertNull(Masters.refresh(ctx))
        assertEquals(fresh, Masters.load(ctx))
    }
}
