package systems.elrinor.poc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.ResultKt;

/** Arranque tras reiniciar: si el usuario activó el autostart y la app está configurada, conecta. */
public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Store store = new Store(ctx);
        // Both flags must be set, or the boot broadcast does nothing.
        if (!store.getAutostart() || !store.getConfigured()) {
            return;
        }
        Radio.INSTANCE.connectOnBoot(ctx);
        // Antes de Android 10 la app también se abre desde segundo plano.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
                if (launch != null) {
                    // A missing launch entry or a failed start is ignored. The connection has
                    // already been requested above.
                    ctx.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }

    }
}
