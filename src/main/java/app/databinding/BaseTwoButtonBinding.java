/*
 * Stores the no and yes buttons of a two-button dialog; the text view argument is received but not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoButtonBinding extends ViewDataBinding {
    public final Button noButton;
    public final Button yesButton;

    /**
     * The no button is passed before the yes button.
     */
    public BaseTwoButtonBinding(Object component, View root, int localFieldCount, Button noButton, Button yesButton, TextView textView5) {
        // YesNoDialogBinding passes localFieldCount 0, so no observables are tracked.
        super(component, root, localFieldCount);
        this.noButton = noButton;
        this.yesButton = yesButton;
    }
}
