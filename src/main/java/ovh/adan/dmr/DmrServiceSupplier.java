package ovh.adan.dmr;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that forwards to one of seven static {@link DmrService} handlers
 * with the captured service, selected by {@code mode} (0–5, any other value for the last).
 */
public final class DmrServiceSupplier implements Function0 {

    /** Dispatch mode selector. */
    public final int mode;

    /** {@link DmrService} the handler operates on. */
    public final DmrService service;

    /**
     * @param service DMR background service the handler operates on
     * @param mode    dispatch mode selecting which handler to call
     */
    public DmrServiceSupplier(DmrService service, int mode) {
        this.mode    = mode;
        this.service = service;
    }

    @Override
    public Object invoke() {
        // Mode 6 and every other value outside 0–5, including negatives, run toggleScan.
        switch (mode) {
            case 0: return DmrService.toggleMicMute(service);
            case 1: return DmrService.muteMic(service);
            case 2: return DmrService.unmuteMic(service);
            case 3: return DmrService.toggleCallMode(service);
            case 4: return DmrService.enableCallMode(service);
            // Whatever each handler returns is passed straight through as the result of invoke.
            case 5: return DmrService.getCallMode(service);
            default: return DmrService.toggleScan(service);
        }
    }
}
