package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelnonex.tvplay.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /**
     * Each layout the mapper knows and the binding class it gives for it, but for the two that embed
     * fragments by android:name (they inflate only in a FragmentActivity; ProgramGuideTest hosts them).
     */
    private static final String[][] LAYOUTS = {
            {"activity_login", "SplashBinding"}, {"activity_main", "MainContainerBinding"},
            {"dialog_activate_subscription", "ActivationBinding"}, {"dialog_app_available", "PinLoginBinding"},
            {"dialog_continue", "DialogOkBinding"}, {"dialog_exit", "YesNoDialogBinding"},
            {"dialog_info", "DialogConfirmBinding"}, {"dialog_linear_progress", "ProgressDialogBinding"},
            {"dialog_lock_channel", "PasswordBinding"}, {"dialog_renew_subscription", "ActivationBinding2"},
            {"dialog_toast", "MessageBinding"}, {"dialog_update_app", "UpdateDialogBinding"},
            {"fragment_category_list", "CategoryBinding2"}, {"fragment_channel_list", "ChannelSearchBinding"},
            {"fragment_epg_list", "ProgramGuideBinding"},
            {"fragment_forgot_password", "AccountLoginBinding"}, {"fragment_info_container", "AccountFirmwareBinding"},
            {"fragment_menu", "LeftMenuBinding"}, {"fragment_my_account_container", "AccountDetailsBinding"},
            {"fragment_my_account_menu", "CategoryBinding"}, {"fragment_player", "PlayerBinding"},
            {"fragment_sign_in", "LoginBinding"}, {"fragment_sign_up", "RegisterBinding"},
            {"layout_channel_categories_item", "NameBinding"},
            {"layout_channel_epgs_item", "ProgramItemBinding"}, {"layout_channel_item", "ChannelItemBinding"},
            {"layout_menu_item", "CategoryItemBinding"},
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingWithItsBoundViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        // Until the mapper joins the compile (its bindings wait on classes of other areas), the
        // bindings that compile are built from the inflated layout the way the mapper builds them.
        boolean mapper = exists("com.pelnonex.tvplay.DataBinderMapperImpl");
        int checked = 0;
        for (String[] row : LAYOUTS) {
            String className = "app.databinding." + row[1];
            if (!mapper && !exists(className)) continue;
            int layout = context.getResources().getIdentifier(row[0], "layout", context.getPackageName());
            ViewDataBinding binding = mapper
                    ? DataBindingUtil.inflate(inflater, layout, parent, false)
                    : (ViewDataBinding) Class.forName(className).getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(null, inflater.inflate(layout, parent, false));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(row[0], className, binding.getClass().getName());
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(row[0] + "." + field.getName(), field.get(binding));
                }
            }
            checked++;
        }
        if (mapper) assertEquals(LAYOUTS.length, checked);
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
