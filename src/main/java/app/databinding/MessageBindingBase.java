/*
 * Exposes the message text view as a final field set from the constructor; subclasses map the view
 * and pass it in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBindingBase extends ViewDataBinding {

    public final TextView messageTextView;

    public MessageBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView messageTextView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.messageTextView = messageTextView;
    }
}
