/*
 * Binds the main screen layout: three fragment containers for category, channel and epg, plus the
 * epg hint image. The public constructor has mapBindings fill five slots by view id. The private
 * constructor passes slots 1 to 4 to the base and tags the root with this binding. With no
 * variables, the dirty flag only records that a first or forced rebind is pending, and
 * executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelnonex.tvplay.R;

/**
 * Binding for the main layout. Argument order in the super call must match the base constructor:
 * category, channel, epg, hint.
 */
public class MainBinding extends MainBindingBase {

    /**
     * These slot numbers fix which index each cast in the private constructor reads; changing one
     * means changing both.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryFragmentContainer, 1);
        sViewsWithIds.put(R.id.channelFragmentContainer, 2);
        sViewsWithIds.put(R.id.epgFragmentContainer, 3);
        sViewsWithIds.put(R.id.epgHintImageView, 4);
    }

    /**
     * Starts at -1 and is reset to 1 by the constructor; only zero versus nonzero matters here.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                sViewsWithIds
        ));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (FragmentContainerView) bindings[1],
                (FragmentContainerView) bindings[2],
                (FragmentContainerView) bindings[3],
                (ImageView) bindings[4]
        );

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's binding tag before setRootTag stores this binding on root.
        rootLayout.setTag(null);

        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Setting the flag back to 1 makes hasPendingBindings report true until the queued rebind
        // runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
