/*
 * Runs a hotspot account end to end under Robolectric. A fake UsbDevice is registered with the
 * shadow UsbManager and an MmdvmRadio attaches to it. A second HbpClient joins the HbpMaster, and
 * DmrService is started from the intent that Radio.connect queues. Each test then pushes one call
 * in one direction, from radio to network or from network to modem, and uses until to wait for the
 * far end to see every frame. The setup waits until both sessions report connected, so no test
 * sends before they exist.
 */
package ovh.adan.dmr.hotspot

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import ovh.adan.dmr.AMBE
import ovh.adan.dmr.AppState
import ovh.adan.dmr.DmrService
import ovh.adan.dmr.DmrVoice
import ovh.adan.dmr.HbpClient
import ovh.adan.dmr.aliasCall
import ovh.adan.dmr.until
import standin.HbpMaster
import standin.MmdvmRadio
import systems.elrinor.poc.Masters
import systems.elrinor.poc.Radio
import systems.elrinor.poc.Store
import usbserial.Drivers
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** A hotspot account relays a USB radio (MMDVM) through its HBP session, as DmrService starts it. */
@RunWith(RobolectricTestRunner::class)
class HotspotTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val store = Store(ctx)
    private val master = HbpMaster(62031, "s3cret")
    /**
     * Gets every DMRD packet the second client receives. The list is copy-on-write because the
     * client's thread appends to it while until reads it on the test thread.
     */
    private val heard = CopyOnWriteArrayList<HbpClient.DmrdInfo>()
    /**
     * Second peer on the same master with the same password. Its last lambda fills heard, so it
     * sees what the hotspot relays, and it can also send calls towards the modem.
     */
    private val other = HbpClient("master-es.example", 62031, "s3cret", 214567801, "EA1XYZ", null, {}, {}, { heard += it })
    private lateinit var radio: MmdvmRadio

    @Before
    fun start() {
        // UsbDevice has no public constructor, so Shadow builds one and its private mName field is
        // set by reflection. The shadow manager then lists the device with permission granted
        // (true).
        val dev = Shadow.newInstanceOf(UsbDevice::class.java)
        ReflectionHelpers.setField(dev, "mName", "/dev/bus/usb/001/002")
        shadowOf(ctx.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(dev, true)
        radio = MmdvmRadio(dev).attach()
        // runOnce blocks, so the listener runs on its own thread until stop calls other.stop().
        thread { other.runOnce() }
        store.saveAccount(Masters.load(ctx).first { it.id == "3341" }, "EA1ABC", 2141234, "s3cret")
        Radio.connect(ctx)
        // nextStartedService takes the intent queued by Radio.connect, so the service is created
        // and started with exactly that intent.
        Robolectric.buildService(DmrService::class.java, shadowOf(ctx).nextStartedService).create().startCommand(0, 1)
        until("connected") { DmrService.instance?.client?.connected == true && other.connected }
    }

    @After
    fun stop() {
        // Teardown undoes start: disconnect the service, stop the listener, detach the driver from
        // the radio's device and close the master so its port is released.
        Radio.disconnect(ctx)
        other.stop()
        Drivers.detach(radio.device)
        master.close()
    }

    @Test
    fun modemOpensAndReportsItsVersion() {
        // The status line is built from what the modem reported. For example, 439_025_000 Hz
        // appears as 439.025 MHz next to colour code 1.
        assertEquals("radio: OpenGD77 Hotspot (stand-in) · 439.025 MHz · CC1", AppState.otgStatus)
        assertEquals(1, radio.colorCode)
        assertEquals(439_025_000, radio.hz)
    }

    @Test
    fun rfCallLeavesAsDmrdFromTheRadioToItsTalkgroup() {
        val vs = DmrVoice.VoiceStream(store.tg, 2141234, false)
        val call = listOf(vs.header) + (0 until 6).map { vs.voice(it, DmrVoice.ambe27ToBits(AMBE)) } + vs.terminator
        // Each burst reaches the modem on slot 2 with a control byte packing frameType into the
        // high nibble and dtypeVseq into the low nibble, so frameType 1 with dtypeVseq 3 gives
        // 0x13.
        for (b in call) radio.receive(2, MmdvmModem.control(b.frameType shl 4 or b.dtypeVseq), b.burst)
        // The header, six voice frames and the terminator make eight packets, and the test waits
        // for all eight at the other client.
        until("relayed") { heard.size == call.size }
        // Each relayed packet must carry the radio's source, the store's talkgroup and slot 2. It
        // must keep every frame type and sequence in order, and all packets must share one stream
        // id.
        assertEquals(listOf(Triple(2141234, store.tg, 2)), heard.map { Triple(it.rfSrc, it.dst, it.slot) }.distinct())
        assertEquals(call.map { it.frameType to it.dtypeVseq }, heard.map { it.frameType to it.dvseq })
        assertEquals(1, heard.map { it.streamId }.distinct().size)
        // Index 3 is the third voice frame, and its payload must pass through unchanged.
        assertArrayEquals(call[3].burst, heard[3].burst)
    }

    @Test
    fun networkCallReachesTheModemAsDmrFrames() {
        // The whole call is sent in order, 5 ms apart, so the packets arrive as a stream.
        val call = aliasCall(2145678, store.tg, 214567801, 0x77)
        for (p in call) { other.sendDmrd(p); Thread.sleep(5) }
        until("on air") { radio.air.size == call.size }
        // Expected control bytes: 0x41, then twelve voice frames valued 0x20, 1, 2, 3, 4, 5 twice
        // (index 0 and 6 give 0x20, index 7 gives 1), then 0x42. That makes fourteen, equal to
        // call.size.
        assertEquals(listOf(0x41) + (0 until 12).map { if (it % 6 == 0) 0x20 else it % 6 } + 0x42, radio.air.map { it.control })
        assertEquals(setOf(2), radio.air.map { it.slot }.toSet())
        // Bytes 20 to 52 of the sixth packet, 33 bytes, must reach the modem unchanged as that
        // frame's data.
        assertArrayEquals(call[5].copyOfRange(20, 53), radio.air[5].data)
    }
}
