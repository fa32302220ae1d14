package ovh.adan.dmr;

import android.media.ToneGenerator;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that forwards the captured value to one of four static handlers:
 *
 * <ul>
 *   <li>{@code 0} — {@code DmrService.releaseTone} with a {@link ToneGenerator}.</li>
 *   <li>{@code 1} — {@code FloatingPtt.onHeld} with a {@link FloatingPtt}.</li>
 *   <li>{@code 2} — {@code IdDb.download} with a {@link File}.</li>
 *   <li>otherwise — {@code OdtpClient.invokeAction} with a {@link Function0}.</li>
 * </ul>
 */
public final class ReleaseTask implements Runnable {

    /** Dispatch mode selector. */
    public final int mode;

    /** Value passed to the selected handler. */
    public final Object target;

    /**
     * @param mode   dispatch mode selector
     * @param target value passed to the handler
     */
    public ReleaseTask(int mode, Object target) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public void run() {
        // The type of target must match the mode. A mismatch throws ClassCastException when run is
        // called, not at construction.
        switch (mode) {
            case 0: DmrService.releaseTone((ToneGenerator) target); return;
            case 1: FloatingPtt.onHeld((FloatingPtt) target); return;
            case 2: IdDb.download((File) target); return;
            default: OdtpClient.invokeAction((Function0) target);
        }
    }
}
