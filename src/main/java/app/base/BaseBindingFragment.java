/*
 * Inflates a fragment's data-binding layout in onCreateView and returns its root view. Subclasses
 * can set up the binding in onBindingCreated before it gets a lifecycle owner, and can reach it
 * later through getBinding.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VM> {
    public VB binding;
    public final int layoutId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
        this.binding = (VB) viewDataBinding;
        onBindingCreated(getBinding());
        (getBinding()).setLifecycleOwner(getViewLifecycleOwner());
        return getBinding().getRoot();
    }

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Hook for subclasses, called right after the binding is inflated
    public void onBindingCreated(VB vb) {
    }

    public BaseBindingFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
    }
}
