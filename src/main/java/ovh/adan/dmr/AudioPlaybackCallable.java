package ovh.adan.dmr;

import android.media.AudioTrack;

import k1.Target;
import k1.TargetNode;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function with two modes:
 *
 * <ul>
 *   <li><b>0</b> — calls {@code DmrAudio.stopTrackAfterDelay} with the captured value and
 *       {@link AudioTrack}.</li>
 *   <li><b>1</b> — passes the captured value to {@code runAt} of the captured {@link Target}.</li>
 * </ul>
 */
public final class AudioPlaybackCallable implements Function0 {

    /** Dispatch mode selector. */
    public final int mode;

    /** Value captured at the dispatch site. */
    public final long value;

    /** Receiver captured at the dispatch site: an {@link AudioTrack} (mode 0) or a {@link Target} (mode 1). */
    public final Object source;

    /**
     * Constructor for mode 0.
     *
     * @param value      value passed to {@code DmrAudio.stopTrackAfterDelay}
     * @param audioTrack audio track passed along
     */
    public AudioPlaybackCallable(long value, AudioTrack audioTrack) {
        this.mode     = 0;
        this.value    = value;
        this.source   = audioTrack;
    }

    @Override
    public Object invoke() {
        // Mode is fixed by the constructor that ran, so source always has the type the matching
        // case casts to.
        switch (mode) {
            case 0: {
                return DmrAudio.stopTrackAfterDelay(value, (AudioTrack) source);
            }
            default: {
                // The Target given to the mode-1 constructor must also be a TargetNode, or this
                // cast throws ClassCastException.
                return ((TargetNode) source).runAt(value);
            }
        }
    }

    /**
     * Constructor for mode 1.
     *
     * @param target receiver of the value
     * @param value  value passed to {@code runAt}
     */
    public AudioPlaybackCallable(Target target, long value) {
        this.mode     = 1;
        this.source   = target;
        this.value    = value;
    }
}
