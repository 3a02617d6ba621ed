/*
 * Keeps only two text views out of the eleven views its constructor receives. The two edit texts,
 * five guidelines, the logo image and the submit button are taken as arguments but not stored, so
 * the binding exposes none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGuidelinesBinding extends ViewDataBinding {
    public final TextView labelTextView;
    public final TextView statusTextView;

    /**
     * labelTextView is the view in slot 2 and statusTextView the view in slot 1.
     */
    public BaseGuidelinesBinding(Object component, View root, int localFieldCount, EditText accountEditText, TextView labelTextView, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, ImageView logoImageView, EditText passwordEditText, TextView statusTextView, Button submitButton) {
        // Only labelTextView and statusTextView are assigned. The other nine view arguments are
        // dropped, so a caller cannot reach the edit texts or the submit button through this
        // binding.
        super(component, root, localFieldCount);
        this.labelTextView = labelTextView;
        this.statusTextView = statusTextView;
    }
}
