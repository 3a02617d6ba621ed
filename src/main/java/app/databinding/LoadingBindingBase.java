/*
 * Keeps final references to six views of the info screen: account and firmware text, the content
 * container, a loading progress bar, and an update button with its own progress bar. The two label
 * TextViews sit between progressBar and updateButton in the parameter list, so a subclass must
 * pass its arguments in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the info layout. The label TextViews are accepted but not stored.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
    public final TextView accountTextView;
    public final ConstraintLayout content;
    public final TextView firmwareTextView;
    public final ProgressBar progressBar;
    public final Button updateButton;
    public final ProgressBar updateProgress;

    public LoadingBindingBase(Object component, View root, int localFieldCount, TextView accountTextView, ConstraintLayout content, TextView firmwareTextView, ProgressBar progressBar, TextView textView2, TextView textView3, Button updateButton, ProgressBar updateProgress) {
        super(component, root, localFieldCount);
        this.accountTextView = accountTextView;
        this.content = content;
        this.firmwareTextView = firmwareTextView;
        this.progressBar = progressBar;
        this.updateButton = updateButton;
        this.updateProgress = updateProgress;
    }
}
