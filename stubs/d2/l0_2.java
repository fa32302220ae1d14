/*
 * Shuts down an executor and blocks until it ends, as ExecutorService.close does.
 */
package d2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the minified backport holder: t is ExecutorService.close() (JDK 19). */
public final class l0_2 {
    private l0_2() {}
    public static void t(ExecutorService es) {
        if (es.isTerminated()) return;
        es.shutdown();
        boolean interrupted = false;
        while (true) {
            try { if (es.awaitTermination(1L, TimeUnit.DAYS)) break; }
            catch (InterruptedException e) { if (!interrupted) { es.shutdownNow(); interrupted = true; } }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }
}
