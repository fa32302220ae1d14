package ovh.adan.dmr;

/**
 * Runnable that forwards to one of three static {@link DmrService} handlers with the captured
 * service, selected by {@code mode} (0, 1, any other value).
 */
public final class DmrServiceTask implements Runnable {

    public final int mode;

    public final DmrService service;

    public DmrServiceTask(DmrService service, int mode) {
        this.mode    = mode;
        this.service = service;
    }

    @Override
    public void run() {
        // Any mode other than 0 and 1, including negatives, starts SCO audio.
        switch (mode) {
            case 0: DmrService.sendBeacon(service); return;
            case 1: DmrService.syncBtPttState(service); return;
            default: DmrService.startScoAudio(service);
        }
    }
}
