package ovh.adan.dmr;

/**
 * Runnable that forwards to one of two static {@link BtPtt} handlers with the captured instance.
 */
public final class BtPttAction implements Runnable {

    /** 0 = {@code BtPtt.pressPtt}; else = {@code BtPtt.releasePtt}. */
    public final int mode;
    /** BT PTT instance passed to the handler. */
    public final BtPtt ptt;

    /**
     * @param ptt  BT PTT instance passed to the handler
     * @param mode 0 to call {@code BtPtt.pressPtt}, else {@code BtPtt.releasePtt}
     */
    public BtPttAction(BtPtt ptt, int mode) {
        this.mode = mode;
        this.ptt  = ptt;
    }

    @Override
    public void run() {
        // Only mode 0 presses; every other value, including negatives, releases.
        if (mode == 0) {
            BtPtt.pressPtt(ptt);
        } else {
            BtPtt.releasePtt(ptt);
        }
    }
}
