/*
 * Dialog cancel listener that closes the given main activity when the dialog is cancelled, for
 * example with the back key.
 */
package app.base;

import android.content.DialogInterface;

import com.pelnonex.tvplay.presentation.screen.MainActivity;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public FinishOnCancelListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
