package ovh.adan.dmr;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that forwards the captured value to a static handler:
 *
 * <ul>
 *   <li><b>0</b> — {@code OdtpClient.rescanClient}.</li>
 *   <li><b>1</b> — {@code OdtpClient.resubscribeClient}.</li>
 *   <li><b>2</b> — {@code OdtpClient.stopClient}.</li>
 *   <li>otherwise — {@code DmrAudio.runPlayLoop}.</li>
 * </ul>
 */
public final class OdtpSupplier implements Function0 {

    /** Dispatch mode selector. */
    public final int mode;

    /** Captured value: an {@link OdtpClient} (modes 0–2) or a {@link DmrAudio} (other modes). */
    public final Object owner;

    /**
     * @param mode  selects which handler is called
     * @param owner value passed to the handler
     */
    public OdtpSupplier(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Forward to the handler selected by {@code mode}.
     *
     * @return the handler's return value
     */
    @Override
    public Object invoke() {
        // Modes 0–2 require an OdtpClient owner. Any other value, including negatives, requires a
        // DmrAudio, or the cast throws.
        switch (mode) {
            case 0:  return OdtpClient.rescanClient((OdtpClient) owner);
            case 1:  return OdtpClient.resubscribeClient((OdtpClient) owner);
            case 2:  return OdtpClient.stopClient((OdtpClient) owner);
            default: return DmrAudio.runPlayLoop((DmrAudio) owner);
        }
    }
}
