/*
 * Tests the launch flow against a ReplacementServer on port 8080. In the first case, LoginActivity
 * logs a device in by its ANDROID_ID and starts MainActivity, which then shows PlayerFragment and
 * sends one keep-alive. In the second, an empty device id leads to an ErrorDialogFragment that
 * shows the server's message, and no activity is started. In the third, MainActivity's storage
 * request is repeated after a refusal while a rationale is due, and is followed by an explanation
 * dialog once it is not. Asynchronous work is awaited with TestDevice.until polling and with idle,
 * and tearDown stops Koin and the server.
 */
package com.pelnonex.tvplay.presentation.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static app.TestDevice.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import app.base.PlayerFragment;
import app.dialog.ErrorDialogFragment;
import app.model.UserToken;
import app.token.TokenStore;
import com.pelnonex.tvplay.R;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import stubs.ReplacementServer;

/**
 * Splash → device login against the replacement server → main screen; a refused login; storage
 * refused on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Written into Settings.Secure.ANDROID_ID, which the login is expected to use as the device
     * id, as the getDeviceId assertion checks.
     */
    private static final String DEVICE = "tv-startup";
    private ReplacementServer stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        stub = new ReplacementServer(8080);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    private static void idle() throws InterruptedException {
        // The sleep gives background threads time to progress, and idleFor then runs main-looper
        // tasks due within the next 20 ms.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void splashLogsTheDeviceInAndOpensTheMainScreen() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        // Storage is granted in advance so the main screen opened later has no permission request
        // in the way.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity splash = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it.
        assertTrue(until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        TokenStore tokens = KoinJavaComponent.get(TokenStore.class);
        UserToken token = (UserToken) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.getToken(c));
        assertTrue(token.hash.length() > 0);
        assertEquals(DEVICE, tokens.getDeviceInfo().getDeviceId());

        // MainActivity is started with the intent the splash sent, as the system would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        until(() -> stub.keepAlives(DEVICE) > 0);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PlayerFragment);
        // Requiring exactly one keep-alive, after waiting for the first, also catches a second
        // one.
        assertEquals(1, stub.keepAlives(DEVICE));
    }

    @Test
    public void refusedLoginShowsTheErrorDialog() throws Exception {
        // An empty id is refused by the server. The dialog shows the ApiException's toString,
        // which puts the class name before the message.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        LoginActivity splash = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(until(() -> splash.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null));
        ErrorDialogFragment dialog = (ErrorDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment");
        TextView message = dialog.requireView().findViewById(R.id.messageTextView);
        assertEquals("app.exception.ApiException: Device id missing", message.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refusedStorageIsAskedAgainThenSentToTheSettings() throws Exception {
        // No permissions are granted in this test, so MainActivity asks for storage during setup,
        // and refuse answers that request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // With a rationale due for both permissions, a refusal makes the activity ask again, so
        // the last request is a new one.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ShadowActivity.PermissionsRequest first = refuse(main);
        assertNotSame(first, shadowOf(main).getLastRequestedPermission());

        // Once no rationale is due for read access, a refusal brings no new request. Instead, a
        // dialog with the main_permission_explain text is shown.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        ShadowActivity.PermissionsRequest second = refuse(main);
        assertSame(second, shadowOf(main).getLastRequestedPermission());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.main_permission_explain), message.getText().toString());
    }

    private static ShadowActivity.PermissionsRequest refuse(MainActivity main) throws InterruptedException {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false); // as the system's answer does
        // -1 is PackageManager.PERMISSION_DENIED. The array has one entry for each of the two
        // storage permissions in the request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        idle();
        return request;
    }
}
