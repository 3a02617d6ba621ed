package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the guideline layout. Only the two TextViews are stored, and the other views are
 * accepted but dropped.
 */
public abstract class BaseGuidelinesBinding extends ViewDataBinding {
    public final TextView labelTextView;
    public final TextView statusTextView;

    /**
     * textView1 becomes labelTextView and textView2 becomes statusTextView.
     */
    public BaseGuidelinesBinding(Object component, View root, int tag, EditText edit, TextView textView1, Guideline line, Guideline line2, Guideline line3, Guideline line4, Guideline line5, ImageView view, EditText edit2, TextView textView2, Button bttn) {
        super(component, root, tag);
        this.labelTextView = textView1;
        this.statusTextView = textView2;
    }
}
