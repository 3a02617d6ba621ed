/*
 * Stores a cancel button, a progress bar and a message text view, and declares setters for an
 * observable title and an observable progress value. ProgressDialogBinding implements the setters
 * and writes the observed values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
    /**
     * Written by setTitle(); its text is shown in messageTextView. When it is null, the text
     * written is null.
     */
    public ObservableField<String> mTitle;
    /**
     * Written by setProgress(); when it is null, the bar is set to 0.
     */
    public ObservableInt mProgress;
    public final Button cancelButton;
    public final ProgressBar progressBar;
    public final TextView messageTextView;

    /**
     * ProgressDialogBinding passes localFieldCount 2, one slot for each observable.
     */
    public BaseProgressBinding(Object component, View root, int localFieldCount, Button cancelButton, ProgressBar progressBar, TextView messageTextView) {
        super(component, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.messageTextView = messageTextView;
    }

    public abstract void setProgress(ObservableInt progress);
    public abstract void setTitle(ObservableField<String> title);
}
