/*
 * LiveData observer for a view-model fragment, where kind chooses the action. Kind 0 passes the
 * value to showError as a Throwable. Any other kind reads the value as a Boolean and calls
 * onPrepare for true and onRelease for false.
 */
package app.base;

import androidx.lifecycle.Observer;

public final class FragmentStateObserver implements Observer {
    public final int kind;
    public final BaseViewModelFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.showError((Throwable) obj);
                return;
            // Handles every kind other than 0, not only 1.
            default:
                {
                    BaseViewModelFragment owner = this.owner;
                    Boolean value = (Boolean) obj;
                    if (value) {
                        owner.onPrepare();
                    } else {
                        owner.onRelease();
                    }
                    return;
                }
        }
    }

    public FragmentStateObserver(BaseViewModelFragment baseViewModelFragment, int kind) {
        super();
        this.kind = kind;
        this.owner = baseViewModelFragment;
    }
}
