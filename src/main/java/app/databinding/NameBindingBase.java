/*
 * Keeps the root ConstraintLayout and the name text view as final public fields, assigned once by
 * the constructor from the views a subclass has mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NameBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nameTextView;

    public NameBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView nameTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameTextView = nameTextView;
    }

}
