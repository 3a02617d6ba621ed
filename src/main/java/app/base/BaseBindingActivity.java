/*
 * Gives an activity a data-binding view: onCreate first runs the view-model setup in the parent
 * class, then inflates the layout resource passed to the constructor and keeps the binding for
 * subclasses through getBinding.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelActivity<VM> {
    public VB binding;
    public final int layoutId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int layoutId = this.layoutId;
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, layoutId);
        this.binding = (VB) viewDataBinding;
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        setContentView((getBinding()).getRoot());
    }

    /**
     * Throws if read before onCreate has assigned the binding.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public BaseBindingActivity(int layoutId) {
        super();
        this.layoutId = layoutId;
    }
}
