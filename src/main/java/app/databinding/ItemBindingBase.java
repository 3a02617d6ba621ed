/*
 * Holds the views of an item row: the root layout plus the title, description and time text views,
 * set once from the constructor arguments in that order. The class adds no binding logic; a
 * subclass must supply executeBindings and the other ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final TextView timeTextView;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                           TextView titleTextView, TextView descriptionTextView,
                           TextView timeTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.timeTextView = timeTextView;
    }
}
