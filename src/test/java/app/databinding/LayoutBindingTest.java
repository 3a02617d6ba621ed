/*
 * Inflates every layout in LAYOUTS through data binding and checks three things: the generated
 * binding class has the expected name, each of its public final View fields is set, and a field
 * whose name matches an id in the layout holds that exact view. Each layout is resolved by name
 * with Resources.getIdentifier and inflated under the app theme against a detached FrameLayout.
 * The main looper is drained before the checks. Fields are found by reflection, so the test covers
 * whatever views each binding exposes without naming them.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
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
     * fragments by android:name (they inflate only in a FragmentActivity; MenuNavigationTest hosts them in MainActivity).
     */
    private static final String[][] LAYOUTS = {
            {"activity_login", "SplashBinding"}, {"activity_main", "MainContainerBinding"},
            {"dialog_activate_subscription", "ActivationBinding"}, {"dialog_app_available", "AppAvailableBinding"},
            {"dialog_continue", "DialogOkBinding"}, {"dialog_exit", "YesNoDialogBinding"},
            {"dialog_info", "DialogConfirmBinding"}, {"dialog_linear_progress", "ProgressDialogBinding"},
            {"dialog_lock_channel", "PasswordBinding"}, {"dialog_renew_subscription", "RenewSubscriptionBinding"},
            {"dialog_toast", "MessageBinding"}, {"dialog_update_app", "UpdateDialogBinding"},
            {"fragment_category_list", "CategoryListBinding"}, {"fragment_channel_list", "ChannelSearchBinding"},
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
        // Wrapping the application in AppTheme lets attributes that the layouts take from the
        // theme resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent gives the root its layout params. Because inflate is called with attachToRoot
        // false, the parent never collects children across iterations.
        ViewGroup parent = new FrameLayout(context);
        for (String[] row : LAYOUTS) {
            int layout = context.getResources().getIdentifier(row[0], "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            // Runs any work that inflation posted to the main thread before the binding is
            // inspected.
            shadowOf(Looper.getMainLooper()).idle();
            // The layout name is the failure message. For example, activity_login must give
            // app.databinding.SplashBinding.
            assertEquals(row[0], "app.databinding." + row[1], binding.getClass().getName());
            for (Field field : binding.getClass().getFields()) {
                // Only public final fields of a View type are checked; any other public field on
                // the binding is skipped.
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(row[0] + "." + field.getName(), field.get(binding));
                    // getIdentifier returns 0 when no id resource carries the field's name. In
                    // that case, or when the layout has no such view, own is null and only the
                    // non-null check applies. For example, a field messageTextView is compared
                    // with the view found under R.id.messageTextView.
                    int id = context.getResources().getIdentifier(field.getName(), "id", context.getPackageName());
                    View own = id == 0 ? null : binding.getRoot().findViewById(id);
                    if (own != null) assertSame(row[0] + "." + field.getName(), own, field.get(binding)); // a field holds the layout's view of its own id
                }
            }
        }
    }
}
