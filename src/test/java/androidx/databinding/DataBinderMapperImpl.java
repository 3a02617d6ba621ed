package androidx.databinding;

import android.view.View;
import app.databinding.ActivationBinding;
import app.databinding.DialogOkBinding;
import app.databinding.MessageBinding;
import app.databinding.PasswordBinding;
import app.databinding.PlayerBinding;
import com.pelnonex.tvplay.R;

/**
 * Test bridge while the app's mapper is out of the compile (its menu bindings wait on the menu
 * area): the app's own mapper when it exists, else the player's layouts built as it builds them.
 * Delete this file once src/main's androidx.databinding.DataBinderMapperImpl compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.pelnonex.tvplay.DataBinderMapperImpl").newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                    if (layoutId == R.layout.fragment_player) return new PlayerBinding(c, view);
                    if (layoutId == R.layout.dialog_activate_subscription) return new ActivationBinding(c, view);
                    if (layoutId == R.layout.dialog_continue) return new DialogOkBinding(c, view);
                    if (layoutId == R.layout.dialog_lock_channel) return new PasswordBinding(c, view);
                    return layoutId == R.layout.dialog_toast ? new MessageBinding(c, view) : null;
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
            });
        }
    }
}
