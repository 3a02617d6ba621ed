package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the update dialog. Only the two buttons and the version text are kept. The other views
 * are dropped.
 */
public abstract class UpdateDialogBindingBase extends ViewDataBinding {
    public final Button noButton;
    public final Button yesButton;
    public final TextView versionTextView;

    /**
     * Argument order is no, yes, layout, three texts, then version. The subclass must pass slot 5
     * last.
     */
    public UpdateDialogBindingBase(Object object, View view, int i, Button bttnNo, Button bttnYes, LinearLayout linearLayout, TextView newUpdate, TextView newUpdate3, TextView newUpdate4, TextView version) {
        super( object, view, i);

        this.noButton = bttnNo;
        this.yesButton = bttnYes;
        this.versionTextView = version;
    }

}
