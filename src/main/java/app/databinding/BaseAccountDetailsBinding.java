package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the account details screen. Of the sixteen view arguments, eleven are stored and the
 * label TextViews are dropped.
 */
public abstract class BaseAccountDetailsBinding extends ViewDataBinding {
    public final TextView accountTextView;
    public final TextView appVersionTextView;
    public final ConstraintLayout content;
    public final TextView expireDateTextView;
    public final TextView firmwareTextView;
    public final Button infoButton;
    public final ProgressBar progressBar;
    public final Button passwordButton;
    public final TextView statusTextView;
    public final Button updateButton;
    public final ProgressBar updateProgress;

    /**
     * The order of the view arguments is positional and must match the subclass call exactly,
     * because many have the same type.
     */
    public BaseAccountDetailsBinding(Object component, View root, int tag, TextView textView1, TextView textView2, ConstraintLayout layout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Button bttn, ProgressBar progress, Button button2, TextView textView8, TextView textView9, TextView textView10, Button button3, ProgressBar progress2) {
        super(component, root, tag);
        this.accountTextView = textView1;
        this.appVersionTextView = textView2;
        this.content = layout;
        this.expireDateTextView = textView3;
        this.firmwareTextView = textView4;
        // logoutButton comes from the bttn parameter, not from button2.
        this.infoButton = bttn;
        this.progressBar = progress;
        this.passwordButton = button2;
        this.statusTextView = textView8;
        this.updateButton = button3;
        this.updateProgress = progress2;
    }
}
