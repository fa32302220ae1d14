/*
 * Lets one listener class serve two dialog buttons, with each instance fixed to consent or denial
 * by its kind.
 */
package systems.elrinor.poc;

import android.content.DialogInterface;

// Routes a dialog button click to the MainActivity handler selected by kind.
public final class ActivityClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public ActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only kind 0 reaches onAccessibilityConsented. Every other value, such as 1 or -1, goes
        // to onAccessibilityDenied, and both get the dialog and button index unchanged.
        if (kind != 0) {
            MainActivity.onAccessibilityDenied(activity, dialogInterface, i);
        } else {
            MainActivity.onAccessibilityConsented(activity, dialogInterface, i);
        }
    }
}
