package com.pelnonex.tvplay.presentation.screen.menu.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.TestDevice;
import app.databinding.BaseAccountDetailsBinding;
import app.databinding.BaseLeftMenuBinding;
import app.dialog.ActivationCodeDialog;
import app.dialog.ErrorDialogFragment;
import app.error.TokenMissingException;
import app.token.TokenStore;
import app.ui.dialog.InfoDialog;
import app.ui.dialog.UpdateDialog;
import app.viewmodel.menu.MyAccountContainerViewModel;
import com.pelnonex.tvplay.PelnonexApplication;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.core.entity.LifecycleStep;
import com.pelnonex.tvplay.presentation.screen.LoginActivity;
import com.pelnonex.tvplay.presentation.screen.MainActivity;
import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;
import java.io.File;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import org.robolectric.annotation.Config;
import stubs.ReplacementServer;

/** The account tab as the app hosts it: real Application and MainActivity (its navigator, router and error dialog), OK opens the menu, tab 0; against the stub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelnonexApplication.class)
public class AccountTabTest {
    private ReplacementServer stub;
    private Application app;
    private MainActivity activity;
    private MenuFragment menu;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; stub == null; i++) {
            try { stub = new ReplacementServer(8080); } catch (BindException e) { if (i > 120) throw e; Thread.sleep(500); }
        }
        app = RuntimeEnvironment.getApplication();
        TestDevice.logIn("tv-account");
        LoginActivity.firstLaunch = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.menuLayout) != null); // the player's menu (hidden)
        menu = FragmentManager.findFragment(activity.findViewById(R.id.menuLayout));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)); // OK opens the menu
        waitFor(() -> activity.getWindow().getDecorView().findFocus().focusSearch(View.FOCUS_LEFT) != null);
        activity.getWindow().getDecorView().findFocus().focusSearch(View.FOCUS_LEFT).requestFocus(View.FOCUS_LEFT); // the tab rail comes out
        waitFor(() -> ((BaseLeftMenuBinding) menu.getBinding()).menuRecycler.getChildCount() == 4);
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    /** Clicks the rail's TV tab (a no-op while it is selected), then the account tab: a fresh tab each time. */
    private MyAccountContainerFragment open() {
        for (int row = 1; row >= 0; row--) {
            ((BaseLeftMenuBinding) menu.getBinding()).menuRecycler.getChildAt(row).performClick();
            menu.getChildFragmentManager().executePendingTransactions();
        }
        return (MyAccountContainerFragment) menu.getChildFragmentManager().findFragmentByTag("FRAGMENT_MENU_TAG");
    }

    private static BaseAccountDetailsBinding binding(MyAccountContainerFragment tab) {
        return (BaseAccountDetailsBinding) tab.getBinding();
    }

    private static <T extends Fragment> T dialog(FragmentManager fm, Class<T> type) {
        return type.cast(fm.findFragmentByTag(type.getSimpleName()));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestDevice.until(done));
    }

    private static String status(MyAccountContainerFragment tab) {
        return binding(tab).statusTextView.getText().toString();
    }

    @Test
    public void showsTheDetailsAgainEachTimeTheTabOpens() throws Exception {
        LoginActivity.firstLaunch = true;
        MyAccountContainerFragment tab = open();
        BaseAccountDetailsBinding b = binding(tab);
        waitFor(() -> b.statusTextView.length() > 0 && b.firmwareTextView.length() > 0 && !LoginActivity.firstLaunch);
        assertEquals("UNPAID", status(tab));
        assertEquals(activity.getString(R.string.none), b.accountTextView.getText().toString());
        assertEquals(activity.getString(R.string.none), b.expireDateTextView.getText().toString());
        assertEquals(Build.DISPLAY, b.firmwareTextView.getText().toString());
        assertEquals("1.1", b.appVersionTextView.getText().toString());
        assertNull(dialog(tab.getChildFragmentManager(), InfoDialog.class)); // the first-launch check stays quiet

        stub.setPaid("tv-account", true);
        MyAccountContainerFragment again = open();
        waitFor(() -> status(again).equals("PAID"));
        String expiry = new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        assertEquals(expiry, binding(again).expireDateTextView.getText().toString());
    }

    @Test
    public void renewSendsTheCodeAndShowsTheRefusal() throws Exception {
        MyAccountContainerFragment tab = open();
        waitFor(() -> status(tab).length() > 0);
        binding(tab).renewButton.performClick();
        waitFor(() -> dialog(tab.getChildFragmentManager(), ActivationCodeDialog.class) != null);
        ActivationCodeDialog codeDialog = dialog(tab.getChildFragmentManager(), ActivationCodeDialog.class);
        codeDialog.getBinding().submitButton.performClick();
        assertNotNull(codeDialog.getBinding().activationCodeEditText.getError());
        codeDialog.getBinding().activationCodeEditText.setText("123456");
        codeDialog.getBinding().submitButton.performClick();
        waitFor(() -> dialog(activity.getSupportFragmentManager(), ErrorDialogFragment.class) != null);
        assertEquals("app.exception.ApiException: Activation code is not valid",
                dialog(activity.getSupportFragmentManager(), ErrorDialogFragment.class).message);
        assertNull(dialog(tab.getChildFragmentManager(), ActivationCodeDialog.class));
        assertEquals("UNPAID", status(tab));
    }

    @Test
    public void logoutClearsTheTokenAndOpensTheLoginScreen() throws Exception {
        MyAccountContainerFragment tab = open();
        binding(tab).logoutButton.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        TokenStore tokens = KoinJavaComponent.get(TokenStore.class);
        assertThrows(TokenMissingException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.getToken(c)));
    }

    /** First launch finds a newer version: download with progress, then the installer; the button: latest, cancel, failure. */
    @Test
    public void updatesAreCheckedDownloadedAndInstalled() throws Exception {
        stub.setLatestVersion(3);
        LoginActivity.firstLaunch = true;
        MyAccountContainerFragment tab = open();
        FragmentManager fm = tab.getChildFragmentManager();
        waitFor(() -> dialog(fm, UpdateDialog.class) != null);
        dialog(fm, UpdateDialog.class).getBinding().yesButton.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(new File(activity.getCacheDir(), "update.apk")), install.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());
        assertEquals(100, tab.progressDialog.progress.get());
        assertEquals(activity.getString(R.string.info_downloading_apk, 100), tab.progressDialog.progressText.get());
        assertFalse(tab.progressDialog.isAdded());
        assertEquals(LifecycleStep.INITIALIZE, tab.getSharedViewModel().lifecycleStep.getValue());

        stub.setLatestVersion(2);
        binding(tab).updateButton.performClick();
        waitFor(() -> dialog(fm, InfoDialog.class) != null);
        assertEquals(activity.getString(R.string.info_you_using_latest_version),
                dialog(fm, InfoDialog.class).getBinding().messageTextView.getText().toString());

        stub.setLatestVersion(3);
        binding(tab).updateButton.performClick();
        waitFor(() -> dialog(fm, UpdateDialog.class) != null);
        dialog(fm, UpdateDialog.class).getBinding().yesButton.performClick();
        fm.executePendingTransactions();
        tab.progressDialog.getBinding().cancelButton.performClick();
        waitFor(() -> !tab.progressDialog.isAdded());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.getAccountViewModel().downloadJob.isCancelled());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(LifecycleStep.INITIALIZE, tab.getSharedViewModel().lifecycleStep.getValue());

        binding(tab).updateButton.performClick();
        waitFor(() -> dialog(fm, UpdateDialog.class) != null);
        stub.stop();
        dialog(fm, UpdateDialog.class).getBinding().yesButton.performClick();
        waitFor(() -> dialog(activity.getSupportFragmentManager(), ErrorDialogFragment.class) != null);
        assertTrue(dialog(activity.getSupportFragmentManager(), ErrorDialogFragment.class).message.startsWith("java.net."));
        assertFalse(tab.progressDialog.isAdded());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Both view models' progress drives the spinners; a failed check goes to the error dialog, a timeout to no_server_connection. */
    @Test
    public void errorsAndProgressReachTheTab() throws Exception {
        MyAccountContainerFragment tab = open();
        BaseAccountDetailsBinding b = binding(tab);
        waitFor(() -> status(tab).length() > 0);
        tab.getAccountViewModel().getProgress().setValue(true);
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        assertEquals(View.VISIBLE, b.updateProgress.getVisibility());
        assertEquals(View.INVISIBLE, b.content.getVisibility());
        ((MyAccountContainerViewModel) tab.getViewModel()).getProgress().setValue(false);
        assertEquals(View.GONE, b.progressBar.getVisibility());
        assertEquals(View.VISIBLE, b.content.getVisibility());

        stub.stop();
        b.updateButton.performClick();
        FragmentManager host = activity.getSupportFragmentManager();
        waitFor(() -> dialog(host, ErrorDialogFragment.class) != null);
        assertTrue(dialog(host, ErrorDialogFragment.class).message.startsWith("java.net."));
        assertEquals(View.VISIBLE, b.updateButton.getVisibility());
        dialog(host, ErrorDialogFragment.class).dismiss();
        host.executePendingTransactions();

        tab.getAccountViewModel().onException(new SocketTimeoutException()); // the tab's own dialog, in the menu
        waitFor(() -> dialog(menu.getChildFragmentManager(), ErrorDialogFragment.class) != null);
        assertEquals(activity.getString(R.string.no_server_connection), dialog(menu.getChildFragmentManager(), ErrorDialogFragment.class).message);
    }
}
