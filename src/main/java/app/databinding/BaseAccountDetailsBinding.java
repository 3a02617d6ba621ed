/*
 * Declares the account-screen views that callers use and stores them as final fields from
 * constructor arguments. The constructor receives sixteen views but keeps eleven: the three label
 * views and textView2 and textView3 are received and dropped. A subclass must still supply all
 * sixteen in position, because the arguments are matched by order alone.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAccountDetailsBinding extends ViewDataBinding {
    public final TextView accountTextView;
    public final TextView appVersionTextView;
    public final ConstraintLayout content;
    public final TextView expireDateTextView;
    public final TextView firmwareTextView;
    public final Button logoutButton;
    public final ProgressBar progressBar;
    public final Button renewButton;
    public final TextView statusTextView;
    public final Button updateButton;
    public final ProgressBar updateProgress;

    /**
     * Many arguments share the type TextView or Button, so two swapped arguments still compile and
     * end up in the wrong field. The caller must follow this exact order.
     */
    public BaseAccountDetailsBinding(Object component, View root, int localFieldCount, TextView accountTextView, TextView appVersionTextView, ConstraintLayout content, TextView expireDateTextView, TextView firmwareTextView, TextView labelAccountTextView, TextView labelExpireDateTextView, TextView labelStatusTextView, Button logoutButton, ProgressBar progressBar, Button renewButton, TextView statusTextView, TextView textView2, TextView textView3, Button updateButton, ProgressBar updateProgress) {
        // localFieldCount is the number of observables the subclass will register;
        // AccountDetailsBinding passes 0.
        super(component, root, localFieldCount);
        this.accountTextView = accountTextView;
        this.appVersionTextView = appVersionTextView;
        this.content = content;
        this.expireDateTextView = expireDateTextView;
        this.firmwareTextView = firmwareTextView;
        this.logoutButton = logoutButton;
        this.progressBar = progressBar;
        this.renewButton = renewButton;
        this.statusTextView = statusTextView;
        this.updateButton = updateButton;
        this.updateProgress = updateProgress;
    }
}
