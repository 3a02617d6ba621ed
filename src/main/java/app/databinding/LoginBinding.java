/*
 * Binds the login layout and attaches click listeners to two text views. The public constructor
 * maps twelve slots. The private constructor hands them to the base in that constructor's
 * parameter order, clears binding tags, creates two ClickListener instances with ids 2 and 1 that
 * call back into onClick, and queues a rebind. executeBindings attaches the listeners only when
 * bit 2 is set, which the constructor and invalidateAll do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickListener;

import com.pelnonex.tvplay.R;

public class LoginBinding extends BaseGuidelinesBinding implements ClickListener.ClickHandler {

    /**
     * Slots 0, 1 and 2 are not listed: 0 is the root, and 1 and 2 are text views that mapBindings
     * fills from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.guideline5, 7);
        sViewsWithIds.put(R.id.logoImageView, 8);
        sViewsWithIds.put(R.id.accountEditText, 9);
        sViewsWithIds.put(R.id.passwordEditText, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
    }

    /**
     * Wraps this binding with click id 2 and is attached to labelTextView in executeBindings.
     */
    public final View.OnClickListener accountClickListener;
    /**
     * Uses click id 1 and is attached to statusTextView in executeBindings.
     */
    public final View.OnClickListener submitClickListener;
    /**
     * The initial -1 is replaced with 2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                12,
                null,
                sViewsWithIds
        ));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own parameter order, so each cast must match both the slot's
        // view type and the parameter position; slot 9 goes first and slot 0 is not passed.
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[9],
                (TextView) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (ImageView) bindings[8],
                (EditText) bindings[10],
                (TextView) bindings[1],
                (Button) bindings[11]
        );

        this.labelTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);

        // The listeners are created after super returns and before requestRebind, so they exist by
        // the time the queued executeBindings attaches them.
        this.accountClickListener = new ClickListener(this, 2);
        this.submitClickListener = new ClickListener(this, 1);

        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int clickId, View view) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 2 is set only by the constructor and invalidateAll, so listeners are reattached only
        // on a full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            this.labelTextView.setOnClickListener(accountClickListener);
            this.statusTextView.setOnClickListener(submitClickListener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
