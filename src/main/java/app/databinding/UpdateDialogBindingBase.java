/*
 * Exposes the update dialog's no and yes buttons and its version text as final public fields,
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateDialogBindingBase extends ViewDataBinding {
    public final Button noButton;
    public final Button yesButton;
    public final TextView versionTextView;

    /**
     * noButton is the first view argument and yesButton the second, matching slots 1 and 2 in
     * UpdateDialogBinding.
     */
    public UpdateDialogBindingBase(Object bindingComponent, View root, int localFieldCount, Button noButton, Button yesButton, LinearLayout linearLayout, TextView newUpdate, TextView newUpdate3, TextView newUpdate4, TextView versionTextView) {
        super( bindingComponent, root, localFieldCount);

        this.noButton = noButton;
        this.yesButton = yesButton;
        this.versionTextView = versionTextView;
    }

}
