/*
 * Holds the dialog's button and message text as final public fields, set once by the subclass
 * constructor from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the dialog_app_available layout.
 */
public abstract class AppAvailableBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final TextView textView5;

    public AppAvailableBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button submitButton,
            TextView textView5
    ) {
        // localFieldCount is the number of observable fields the binding tracks;
        // AppAvailableBinding passes 0.
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.textView5 = textView5;
    }
}
