package com.pelnonex.tvplay.presentation.screen.menu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.databinding.BaseAccountDetailsBinding;
import app.domain.interactor.LoginInteractor;
import app.model.UserCredentials;
import com.google.gson.Gson;
import com.pelnonex.tvplay.PelnonexApplication;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.core.entity.DeviceInformation;
import java.net.BindException;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.ReplacementServer;

/** The account tab as the menu hosts it (Koin started by the real Application): the signed-in device's details from the stub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelnonexApplication.class)
public class AccountTabTest {
    private ReplacementServer stub;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; stub == null; i++) {
            try { stub = new ReplacementServer(8080); } catch (BindException e) { if (i > 120) throw e; Thread.sleep(500); }
        }
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "tv-account");
        String info = new Gson().toJson(new DeviceInformation("tv-account", 35, 2, "b", "m", "f"));
        LoginInteractor login = KoinJavaComponent.get(LoginInteractor.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> login.login(new UserCredentials("", "", "tv-account", info, ""), c));
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    @Test
    public void showsTheUnpaidDevicesDetails() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        FrameLayout root = new FrameLayout(activity);
        root.setId(1);
        activity.setContentView(root);
        MyAccountContainerFragment tab = new MyAccountContainerFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(1, tab).commitNow();
        BaseAccountDetailsBinding b = (BaseAccountDetailsBinding) tab.getBinding();
        BooleanSupplier loaded = () -> b.statusTextView.getText().length() > 0;
        for (int i = 0; i < 100 && !loaded.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded.getAsBoolean());
        assertEquals("UNPAID", b.statusTextView.getText().toString());
        assertEquals(activity.getString(R.string.none), b.accountTextView.getText().toString());
        assertEquals(activity.getString(R.string.none), b.expireDateTextView.getText().toString());
    }
}
