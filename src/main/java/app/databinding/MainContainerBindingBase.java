/*
 * Passes the component, root view and tracked-field count to ViewDataBinding, and exposes no view
 * fields because the layout names none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_main layout.
 */
public abstract class MainContainerBindingBase extends ViewDataBinding {

    public MainContainerBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
