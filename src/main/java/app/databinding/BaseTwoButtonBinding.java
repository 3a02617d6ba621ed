package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for two-button dialogs. The TextView argument is taken but not kept.
 */
public abstract class BaseTwoButtonBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;

    /**
     * button1 becomes firstButton and button2 becomes secondButton.
     */
    public BaseTwoButtonBinding(Object component, View root, int tag, Button button1, Button button2, TextView textView) {
        super(component, root, tag);
        this.firstButton = button1;
        this.secondButton = button2;
    }
}
