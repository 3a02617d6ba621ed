/*
 * LiveData observer that BaseViewModelActivity registers twice. Kind 0 receives exceptions and
 * forwards them to the activity's showError, while any other kind receives progress Booleans.
 */
package app.base;

import androidx.lifecycle.Observer;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public final BaseViewModelActivity owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.showError((Throwable) obj);
                return;
            default:
                {
                    // Progress changes are not shown by activities
                    Boolean value = (Boolean) obj;
                    // Unboxing is the only work done for a progress value.
                    value.booleanValue();
                    return;
                }
        }
    }

    public ViewModelObserver(BaseViewModelActivity baseViewModelActivity, int kind) {
        super();
        this.kind = kind;
        this.owner = baseViewModelActivity;
    }
}
