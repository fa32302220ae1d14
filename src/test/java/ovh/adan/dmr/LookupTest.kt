package ovh.adan.dmr

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import standin.Https
import standin.RadioId
import standin.SubscriberIds
import standin.Users
import systems.elrinor.poc.Flags
import systems.elrinor.poc.Who
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class LookupTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val subs get() = File(ctx.filesDir, "subscriber_ids.txt")
    private fun label(u: Users.User) = if (u.fname.isEmpty()) u.callsign else "${u.callsign} · ${u.fname}"
    /**
     * Polls every 20 ms and fails the test once 15 s pass without cond turning true.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) { assertTrue("timed out", System.currentTimeMillis() < end); Thread.sleep(20) }
    }
    private fun download() = waitFor { IdDb.updateIfOld(); subs.exists() } // again while an earlier try ends

    @Before fun start() {
        RadioId.start(); SubscriberIds.start()
        IdDb.init(ctx); CallsignLookup.init(ctx)
    }

    @Test fun subscriberListDownloadsWhenMissingOrAWeekOldAndFindsIds() {
        download()
        for (u in Users.all) assertEquals(label(u), IdDb.find(u.id))
        assertNull(IdDb.find(2140999))
        val took = System.currentTimeMillis()
        // A day is 86_400_000 ms: a six-day-old file must stay as it is and a seven-day-old one
        // must be downloaded again, so the age limit lies between the two.
        subs.writeText("x"); subs.setLastModified(took - 6 * 86_400_000L)
        IdDb.updateIfOld(); Thread.sleep(500)
        assertEquals("x", subs.readText())
        subs.setLastModified(took - 7 * 86_400_000L)
        IdDb.updateIfOld(); waitFor { subs.length() > 1 }
        assertEquals(label(Users.all[0]), IdDb.find(Users.all[0].id))
    }

    @Test fun tooShortSubscriberListIsRefused() {
        SubscriberIds.start(rows = 999)
        IdDb.updateIfOld()
        // The list is refused with a log line naming its 999 rows, and no file is written.
        waitFor { ShadowLog.getLogsForTag("ADNPOC").any { "(999)" in it.msg } }
        assertFalse(subs.exists())
    }

    @Test fun idLookupIsCachedOnDiskAndFallsBackToSubscriberList() {
        val u = Users.all[5]
        CallsignLookup.lookup(u.id)
        waitFor { CallsignLookup.cached(u.id) != null }
        assertEquals("${u.callsign} · ${u.fname}", CallsignLookup.label(u.id))
        val today = System.currentTimeMillis() / 86_400_000L
        // Each disk entry holds the ID, the day number since the epoch and the label, separated by
        // semicolons.
        assertEquals(listOf("${u.id};$today;${label(u)}"), File(ctx.filesDir, "callsigns.txt").readLines())

        // restart with radioid.net down: the label comes from the disk, an unknown ID from the subscriber list
        download()
        Https.route("radioid.net", "/api/dmr/user/") { Https.reply(it, 503, "") }
        // Clearing these private maps through reflection makes init run as it would after a
        // restart, with only the disk file left.
        for (f in listOf("cache", "day", "tried"))
            (CallsignLookup::class.java.getDeclaredField(f).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        CallsignLookup.init(ctx)
        assertEquals(label(u), CallsignLookup.cached(u.id))
        val v = Users.all[207]
        CallsignLookup.lookup(v.id)
        waitFor { CallsignLookup.cached(v.id) == label(v) }

        // an ID radioid.net doesn't know stays unresolved, and asking again doesn't query again
        val hits = AtomicInteger()
        Https.route("radioid.net", "/api/dmr/user/") { hits.incrementAndGet(); RadioId.handler.handle(it) }
        CallsignLookup.lookup(2140999)
        waitFor { hits.get() == 1 }
        CallsignLookup.lookup(2140999); Thread.sleep(300)
        assertEquals(1, hits.get())
        assertEquals("2140999", CallsignLookup.label(2140999))
    }

    @Test fun heardSourceShowsFlagCallsignAndName() {
        val u = Users.all[3]
        // Until a callsign is cached, parts gives only the flag and the ID.
        assertEquals(Triple("🇪🇸", "${u.id}", ""), Who.parts(u.id, null))
        waitFor { CallsignLookup.cached(u.id) != null }
        assertEquals("🇪🇸 ${u.callsign} · ${u.fname}", Who.line(u.id, "EA alias"))
        // An alias is trimmed and shown, and the ID moves to the third part.
        assertEquals(Triple("🇲🇽", "XE1 Pepe", "3340999"), Who.parts(3340999, " XE1 Pepe "))
        assertEquals("🇪🇸 EA1ABC · Juan (2141234)", Flags.label(2141234, "EA1ABC · Juan (2141234)"))
        assertEquals("9990", Flags.label(9990, "9990"))
    }

    @Test fun searchFindsOneSeveralOrNoCallsign() {
        // The query below is matched after trimming and regardless of case, and a search also
        // fills the cache.
        val one = Users.all[12]
        assertEquals(listOf(CallsignLookup.Match(one.id, one.callsign, one.fname, "${one.city}, ${one.country}")),
            CallsignLookup.search(" ${one.callsign.lowercase()} "))
        assertEquals(label(one), CallsignLookup.cached(one.id))
        // One callsign query can return several users, here entries 25 and 26 in that order.
        assertEquals(listOf(Users.all[25].id, Users.all[26].id), CallsignLookup.search(Users.all[26].callsign).map { it.id })
        assertEquals(emptyList<CallsignLookup.Match>(), CallsignLookup.search("ZZ9ZZZ"))
    }
}
