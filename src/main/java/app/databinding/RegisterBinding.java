/*
 * Binds the register layout and connects its cancel button to the screen view model. The public
 * constructor maps thirteen slots. The private constructor passes them to the base in that
 * constructor's parameter order, builds one ClickListener with id 1 and queues a rebind. On that
 * rebind, bit 2 makes executeBindings attach the listener to cancelButton. A later click runs
 * onClick, which posts an AddProfile event on the view model's event channel if a view model has
 * been set through setViewModel or setVariable id 5.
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

import app.batch.EventChannel;
import app.batch.UiEvent;
import app.listener.ClickListener;
import app.viewmodel.ScreenViewModel;

import com.pelnonex.tvplay.R;

import java.util.Objects;

/**
 * Binding for the register layout. Slot 1 holds the cancel button, which gets the click listener
 * here; the fragment gives submit its own.
 */
public class RegisterBinding extends RegisterBindingBase implements ClickListener.ClickHandler {

    /**
     * Slots 0 and 1 are not listed: 0 is the root layout, and 1, the cancel button, is filled by
     * mapBindings from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.logoImageView, 8);
        sViewsWithIds.put(R.id.accountEditText, 9);
        sViewsWithIds.put(R.id.passwordEditText, 10);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
    }

    /**
     * Routes clicks to onClick with id 1; onClick does not read the id, so every click has the
     * same effect.
     */
    public final View.OnClickListener submitClickListener;
    public long mDirtyFlags = -1L;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                13,
                null,
                sViewsWithIds
        ));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cancelButton and slot 12 becomes submitButton; both are Buttons, so
        // swapping the two arguments would compile but change which button gets the listener.
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[9],
                (EditText) bindings[11],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (ImageView) bindings[8],
                (EditText) bindings[10],
                (Button) bindings[1],
                (Button) bindings[12],
                (TextView) bindings[7]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag is cleared because cancelButton is the view that gets the click listener.
        this.cancelButton.setTag(null);

        setRootTag(root);

        this.submitClickListener = new ClickListener(this, 1);

        synchronized (this) {
            // Bit 2 means the listener is not yet attached. Bit 1, set by setViewModel, triggers
            // no view work in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int clickId, View view) {
        // Reads the field once into a local so a concurrent setViewModel cannot change it between
        // the null check and its use.
        ScreenViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;

        // With no view model set, the click does nothing.
        if (hasViewModel) {

            EventChannel eventChannel = viewModel.eventChannel;
            // A null event channel throws NullPointerException here rather than inside post.
            Objects.requireNonNull(eventChannel);

            eventChannel.post(new UiEvent.AddProfile());
        }
    }

    @Override
    public void setViewModel(ScreenViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 1 is ORed in so that a pending bit 2 from construction or invalidateAll is kept.
            mDirtyFlags |= 1L;
        }

        // Notifies listeners of variable id 5, the id that setVariable maps to this setter.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Right after construction the flags are 2, so the listener is attached. After only a
        // setViewModel the flags are 1, and 1&2 is 0, so no view is touched.
        if ((dirtyFlags & 2L) != 0L) {
            this.cancelButton.setOnClickListener(submitClickListener);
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
            // Restores bit 2 so the listener is attached again on the next rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setViewModel((ScreenViewModel) variable);
            return true;
        }
        return false;
    }
}
