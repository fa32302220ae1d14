/*
 * Decodes received DMR voice to the speaker and encodes the microphone into outgoing voice bursts.
 * rx splits each burst into AMBE frames on rxQ, with the END marker for a data burst, and starts a
 * "dmr-play" thread once. playLoop drains rxQ, opening an AudioTrack and a Vocoder per stream and
 * closing them on END or a gap. startTx allows one Tx at a time; txLoop encodes three frames per
 * burst until stopTx, the time-out or a lost link, then sends the terminator, clears tx and calls
 * onEnd. Both directions write AppState.level for the VU meter.
 */
package ovh.adan.dmr

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import mbe.Vocoder
import systems.elrinor.poc.Radio
import systems.elrinor.poc.Store
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Audio engine. RX: the AMBE frames of a received stream go through the vocoder to an 8 kHz
 * AudioTrack at the RX volume. TX: the microphone, after mic gain or AGC, goes through the vocoder
 * into DMR voice bursts for the network client, with the time-out timer and PTT beeps.
 */
class DmrAudio(private val ctx: Context) {
    /**
     * Holds 9-byte AMBE frames and the END marker, which is recognised by identity.
     */
    private val rxQ = LinkedBlockingQueue<ByteArray>()
    private var player: Thread? = null
    /**
     * Non-null while a transmission runs; startTx refuses a new one until txLoop clears it.
     */
    @Volatile private var tx: Tx? = null

    private class Tx(val net: NetClient, val src: Int, val dst: Int, val priv: Boolean, val peer: Int, val onEnd: () -> Unit) {
        @Volatile var stop = false
    }

    /** One DMRD burst of the stream to play: voice frames are queued, a data burst (header, terminator) ends a stream. */
    fun rx(d: HbpClient.DmrdInfo) {
        // Frame type 2 is a data burst (header or terminator), so it marks the end of the stream.
        if (d.frameType == 2) rxQ.add(END) else DmrVoice.extractAmbeFrames(d.burst).forEach { rxQ.add(it) }
        synchronized(this) {
            // Under the lock, two concurrent rx calls cannot start two playback threads.
            if (player == null) player = Thread({ OdtpSupplier(3, this).invoke() }, "dmr-play").also { it.start() }
        }
    }

    private fun playLoop() {
        var track: AudioTrack? = null
        var voc: Vocoder? = null
        var frames = 0L
        var rxVol = 1f
        var vol = -1f
        try {
            while (true) {
                // When idle the wait is up to 60 s; during a stream, GAP_MS (400 ms) without a
                // frame ends it.
                val f = rxQ.poll(if (track == null) 60_000L else GAP_MS, TimeUnit.MILLISECONDS)
                if (f == null || f === END) {
                    // Stream over: the track plays out what it holds, then stops.
                    track?.let { t ->
                        val left = (frames - t.playbackHeadPosition).coerceAtLeast(0L) * 1000 / RATE
                        Thread({ AudioPlaybackCallable(left + 100, t).invoke() }, "dmr-stop").start()
                    }
                    track = null; voc?.close(); voc = null; AppState.level = 0f
                    continue
                }
                // The buffer is at least RATE / 2 = 4000 bytes (250 ms of 16-bit mono at 8 kHz),
                // or the platform minimum if that is larger.
                val t = track ?: AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, maxOf(RATE / 2, AudioTrack.getMinBufferSize(RATE,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)), AudioTrack.MODE_STREAM).also {
                    // vol = -1 forces setVolume on the first frame; the RX volume is a percent,
                    // read once per stream.
                    track = it; voc = Vocoder(); frames = 0L; vol = -1f
                    rxVol = Store(ctx).rxVolume / 100f
                }
                // Mute is checked on every frame, so it takes effect mid-stream.
                val v = if (Radio.muted) 0f else rxVol
                if (v != vol) { t.setVolume(v); vol = v }
                val pcm = voc!!.decode(f)
                AppState.level = vu(pcm)
                val b = ByteArray(pcm.size * 2)
                // Low byte first for 16-bit PCM.
                for (i in pcm.indices) { b[2 * i] = pcm[i].toByte(); b[2 * i + 1] = (pcm[i].toInt() shr 8).toByte() }
                t.write(b, 0, b.size)
                // Playback starts only after the first write, so the track has data; frames counts
                // the samples written.
                if (frames == 0L) t.play()
                frames += pcm.size
            }
        } catch (e: InterruptedException) {
        } finally {
            track?.release(); voc?.close()
        }
    }

    /** Starts a transmission to dst (a TG, or a radio ID when priv); false while one is on. */
    @Synchronized fun startTx(net: NetClient, src: Int, dst: Int, priv: Boolean, peer: Int, onEnd: () -> Unit): Boolean {
        if (tx != null) return false
        val t = Tx(net, src, dst, priv, peer, onEnd)
        tx = t
        // Set before the thread starts: txLoop measures the time-out from it, and pttDown reads
        // it.
        AppState.txStartMs = System.currentTimeMillis()
        Thread({ txLoop(t) }, "dmr-tx").start()
        return true
    }

    fun stopTx() { tx?.stop = true }

    private fun txLoop(t: Tx) {
        val s = Store(ctx)
        val totMs = s.totSec * 1000L
        // E.g. totSec 180 and totWarn 10 give a warning beep at 170000 ms; a totWarn of 0 never
        // warns.
        val warnMs = if (s.totWarn > 0) totMs - s.totWarn * 1000L else Long.MAX_VALUE
        var gain = if (s.micAuto) s.micAutoGain else s.micGain / 100f
        var rec: AudioRecord? = null
        val voc = Vocoder()
        try {
            if (s.pttBeeps) beep(ToneGenerator.TONE_PROP_BEEP)
            rec = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                maxOf(RATE / 2, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)))
            rec.startRecording()
            val vs = DmrVoice.VoiceStream(t.dst, t.src, t.priv)
            // Each call gets a random stream id; the sequence wraps at 256.
            val sid = Random.nextInt()
            var seq = 0
            fun send(b: DmrVoice.VBurst) = t.net.sendDmrd(
                DmrVoice.dmrdHeader(seq++ and 0xFF, t.src, t.dst, t.peer, 2, if (t.priv) 1 else 0, (b.frameType shl 4) or b.dtypeVseq, sid) + b.burst)
            send(vs.header)
            val pcm = ShortArray(Vocoder.SAMPLES)
            val ambe = ByteArray(27)
            var n = 0
            var pos = 0
            var warned = false
            // After release the burst in progress is filled with silence, so every spoken frame goes out.
            while ((!t.stop || n > 0) && t.net.connected) {
                val el = System.currentTimeMillis() - AppState.txStartMs
                if (el >= totMs) break
                if (!warned && el >= warnMs) { warned = true; beep(ToneGenerator.TONE_PROP_BEEP2) }
                if (t.stop) pcm.fill(0) else if (!read(rec, pcm)) break
                val r = rms(pcm)
                // AGC moves gain 10% toward AGC_TARGET / rms, clamped 0.3..3. E.g. rms 1250 gives
                // 2, so gain 1 becomes 1.1. Below AGC_FLOOR, silence leaves gain unchanged.
                if (s.micAuto && r > AGC_FLOOR) gain += ((AGC_TARGET / r).coerceIn(0.3f, 3f) - gain) * 0.1f
                for (i in pcm.indices) pcm[i] = (pcm[i] * gain).toInt().coerceIn(-32768, 32767).toShort()
                AppState.level = vu(pcm)
                voc.encode(pcm).copyInto(ambe, n * 9)
                // Three 9-byte frames fill one burst; voice() picks A-F from pos % 6.
                if (++n == 3) { n = 0; send(vs.voice(pos++, DmrVoice.ambe27ToBits(ambe))) }
            }
            // Sent after a time-out, a release or a lost link, but skipped when an exception was
            // thrown.
            send(vs.terminator)
        } catch (e: Exception) {
            AppState.flash("TX: ${e.message}")
        } finally {
            // stop can throw if recording never started.
            runCatching { rec?.stop() }
            rec?.release(); voc.close()
            // The adapted gain is kept for the next transmission.
            if (s.micAuto) s.micAutoGain = gain
            if (s.pttBeeps) beep(ToneGenerator.TONE_PROP_ACK)
            // tx is cleared before onEnd, so a startTx made from the callback is accepted.
            tx = null; AppState.level = 0f
            t.onEnd()
        }
    }

    /**
     * Loops over short reads until the buffer is full; 0 or an error code ends the transmission.
     */
    private fun read(rec: AudioRecord, pcm: ShortArray): Boolean {
        var got = 0
        while (got < pcm.size) {
            val r = rec.read(pcm, got, pcm.size - got)
            if (r <= 0) return false
            got += r
        }
        return true
    }

    private fun beep(tone: Int) {
        // If no tone generator can be made, the beep is skipped.
        val g = try { ToneGenerator(AudioManager.STREAM_MUSIC, 80) } catch (e: RuntimeException) { return }
        g.startTone(tone, 150)
        Handler(Looper.getMainLooper()).postDelayed(ReleaseTask(0, g), 400)
    }

    /** Stops a transmission and the playback thread. */
    fun release() {
        stopTx()
        // The interrupt makes poll throw, so playLoop's finally releases the track; clearing
        // player lets the next rx start a new thread.
        synchronized(this) { player?.interrupt(); player = null }
    }

    companion object {
        const val RATE = 8000
        private val END = ByteArray(0)
        /** A stream with no frame for this long has ended (lost terminator). */
        private const val GAP_MS = 400L
        private const val AGC_TARGET = 2500f
        private const val AGC_FLOOR = 150f

        private fun rms(p: ShortArray) = sqrt(p.sumOf { it.toDouble() * it } / p.size).toFloat()
        /** -50..0 dBFS as 0..1. */
        private fun vu(p: ShortArray) = ((20 * log10(rms(p) / 32768f + 1e-6f) + 50f) / 50f).coerceIn(0f, 1f)

        @JvmStatic fun stopTrackAfterDelay(delayMs: Long, track: AudioTrack): Any {
            // The track is released even when the sleep is interrupted.
            try { Thread.sleep(delayMs); track.stop() } catch (e: Exception) {}
            track.release()
            return Unit
        }

        @JvmStatic fun runPlayLoop(a: DmrAudio): Any {
            a.playLoop()
            return Unit
        }
    }
}
