/*
 * Stores a confirm button and a message text view as final fields for dialog bindings such as
 * DialogConfirmBinding and DialogOkBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseConfirmDialogBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView messageTextView;

    /**
     * The button comes before the text. DialogConfirmBinding and DialogOkBinding each pass slot 2
     * as the button and slot 1 as the message.
     */
    public BaseConfirmDialogBinding(Object component, View root, int localFieldCount, Button confirmButton, TextView messageTextView) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageTextView = messageTextView;
    }
}
