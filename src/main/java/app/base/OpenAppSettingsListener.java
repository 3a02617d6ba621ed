/*
 * Dialog button listener that opens the system app-details settings screen for this app and then
 * finishes the main activity.
 */
package app.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelnonex.tvplay.presentation.screen.MainActivity;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenAppSettingsListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A URI with the package scheme and this app's package name makes the settings screen show
        // this app rather than a general list.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        // Finishing comes after startActivity, so the settings screen is already requested before
        // this activity closes.
        activity.finish();
    }
}
