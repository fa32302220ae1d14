package ovh.adan.dmr;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function that forwards to a static {@link DmrService} handler with the captured
 * service (modes 0–3), or to {@code CallsignLookup.loadEntry} (a callsigns.txt line).
 */
public final class DmrServiceFunction implements Function1 {

    /** Dispatch mode selector. */
    public final int mode;

    /**
     * Captured value: the {@link DmrService} (modes 0–3); unused by other modes.
     */
    public final Object arg;

    /**
     * @param mode dispatch mode selector
     * @param arg  value captured for this dispatch
     */
    public DmrServiceFunction(int mode, Object arg) {
        this.mode = mode;
        this.arg  = arg;
    }

    /**
     * Forward to the handler selected by {@code mode}.
     *
     * @param arg0 value passed to the handler
     * @return the handler's return value
     */
    @Override
    public Object invoke(Object arg0) {
        // arg0 must be a byte[] for modes 0–1, a String for 2 and the default, and a DmrdInfo for
        // 3, or the cast throws.
        switch (mode) {
            case 0: return DmrService.onPayload((DmrService) arg, (byte[]) arg0);
            case 1: return DmrService.onPacket((DmrService) arg, (byte[]) arg0);
            case 2: return DmrService.onText((DmrService) arg, (String) arg0);
            case 3: return DmrService.onDmrd((DmrService) arg, (HbpClient.DmrdInfo) arg0);
            default: CallsignLookup.loadEntry((String) arg0); return kotlin.Unit.INSTANCE;
        }
    }
}
