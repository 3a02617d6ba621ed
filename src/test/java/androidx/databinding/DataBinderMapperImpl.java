package androidx.databinding;

import android.view.View;
import app.databinding.ActivationBinding;
import app.databinding.DialogOkBinding;
import app.databinding.MessageBinding;
import app.databinding.PasswordBinding;
import app.databinding.PlayerBinding;
import com.pelnonex.tvplay.R;

/** Trial only: the player's layouts while the app's mapper waits on the menu bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.fragment_player) return new PlayerBinding(c, view);
        if (layoutId == R.layout.dialog_activate_subscription) return new ActivationBinding(c, view);
        if (layoutId == R.layout.dialog_continue) return new DialogOkBinding(c, view);
        if (layoutId == R.layout.dialog_lock_channel) return new PasswordBinding(c, view);
        if (layoutId == R.layout.dialog_toast) return new MessageBinding(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
