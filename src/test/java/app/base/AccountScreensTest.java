/*
 * Each test starts a ReplacementServer on port 8080, clears ANDROID_ID and builds LoginActivity,
 * then waits for the sign-in fragment and the splash's error dialog. Before reading the fragment
 * in the content container, the helpers drain the main looper, so screens committed by clicks are
 * seen. The tests type into fields and click buttons and links. They then check the started
 * activity, the stored token and what the server recorded. ANDROID_ID is set to DEVICE only at the
 * point where a login should succeed.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.TestDevice;
import app.dialog.ErrorDialogFragment;
import app.model.UserToken;
import app.token.TokenStore;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.LoginActivity;
import com.pelnonex.tvplay.presentation.screen.MainActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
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
import stubs.ReplacementServer;

/**
 * The app's own path to the account screens: the stub refuses the device login (no device id),
 * the splash puts the sign-in screen under the error dialog, "Sign in" logs in as the splash does,
 * and its links open sign-up and forgot password through LoginActivity's navigator.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * This is the id a successful login carries, and stub.accountOf is looked up by it.
     */
    private static final String DEVICE = "tv-screens";
    private ReplacementServer stub;
    private Application app;
    private LoginActivity splash;

    @Before
    public void setUp() throws Exception {
        stub = new ReplacementServer(8080);
        app = RuntimeEnvironment.getApplication();
        // The id is empty from the start, so the splash's first login is already refused.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        splash = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both must show. The refusal dialog is looked up in the activity's manager, not in the
        // fragment's.
        await(() -> shown() instanceof LoginFragment
                && splash.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null);
    }

    @After
    public void tearDown() {
        // Stops the Koin context the app started, so the next test's app can start it again.
        DefaultContextExtKt.stopKoin();
        // Frees port 8080 for the next test's server.
        stub.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // until gives false after a minute, and the assertion turns that timeout into a failure.
        assertTrue(TestDevice.until(done));
    }

    private Fragment shown() {
        // Runs pending main-thread work, such as committed fragment transactions, so the screen
        // just switched to is the one returned.
        shadowOf(Looper.getMainLooper()).idle();
        return splash.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private <T extends View> T view(int id) {
        return shown().requireView().findViewById(id);
    }

    private void submit(int id, String text) {
        ((EditText) view(id)).setText(text);
        view(R.id.submitButton).performClick();
    }

    @Test
    public void signInEnterHidesTheKeyboardAndItsLinkSignsUpAndOpensTheMainScreen() throws Exception {
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is opened on the password field first, so that hiding it can be seen.
        keyboard.showSoftInput(view(R.id.passwordEditText), 0);
        // true means the field's Enter handling took the event.
        assertTrue(view(R.id.passwordEditText).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // On the sign-in screen the status text is the sign-up link.
        view(R.id.statusTextView).performClick();
        assertTrue(shown() instanceof RegisterFragment);
        // Set only now, so the sign-up request carries a device id where the splash's login had
        // none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        ((EditText) view(R.id.accountEditText)).setText("cat@example.com");
        ((EditText) view(R.id.passwordEditText)).setText("secret");
        submit(R.id.confirmPasswordEditText, "secret");
        assertTheMainScreenOpensWithAToken();
        // The server recorded the account against this device.
        assertEquals("cat@example.com", stub.accountOf(DEVICE));
    }

    private void assertTheMainScreenOpensWithAToken() throws Exception {
        // This only peeks while waiting; getNextStartedActivity below takes the intent off the
        // queue.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        TokenStore tokens = KoinJavaComponent.get(TokenStore.class);
        // getToken is a suspend function, so runBlocking calls it from the test thread with the
        // continuation c.
        UserToken token = (UserToken) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.getToken(c));
        // A non-empty hash shows that a token was stored, not only that the screen opened.
        assertFalse(token.hash.isEmpty());
    }

    @Test
    public void signInShowsTheRefusalInPlaceThenOpensTheMainScreenAndSignUpCancelsBackToIt() throws Exception {
        // Reads the dialog from setUp out of the activity's manager and dismisses it.
        assertTrue(dialogText(splash::getSupportFragmentManager).endsWith("Device id missing"));
        submit(R.id.passwordEditText, "secret");
        // There is still no device id, so the same refusal comes back, and the typed password
        // stays in its field.
        assertTrue(dialogText(splash::getSupportFragmentManager).endsWith("Device id missing"));
        assertEquals("secret", ((EditText) view(R.id.passwordEditText)).getText().toString());

        view(R.id.statusTextView).performClick();
        ((RegisterFragment) shown()).getBinding().cancelButton.performClick();
        // Cancel on the sign-up screen leads back, and the wait gives the switch time to happen.
        await(() -> shown() instanceof LoginFragment);

        // With a device id now set, the same password signs in.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        ((EditText) view(R.id.accountEditText)).setText("cat@example.com");
        submit(R.id.passwordEditText, "secret");
        assertTheMainScreenOpensWithAToken();
    }

    /**
     * The forgot-password screen's errors appear in its child manager, not the activity's.
     */
    private String dialogText() throws InterruptedException {
        return dialogText(() -> shown().getChildFragmentManager());
    }

    private String dialogText(Supplier<FragmentManager> host) throws InterruptedException {
        await(() -> host.get().findFragmentByTag("ErrorDialogFragment") != null);
        ErrorDialogFragment dialog = (ErrorDialogFragment) host.get().findFragmentByTag("ErrorDialogFragment");
        String text = ((TextView) dialog.requireView().findViewById(R.id.messageTextView)).getText().toString();
        // Dismissed so that the next dialog lookup cannot find this one.
        dialog.dismiss();
        // Drains the looper so the dismissal is done before the caller goes on.
        shown();
        return text;
    }

    @Test
    public void forgotPasswordMarksAnInvalidEmailShowsTheServerErrorThenTheInstructions() throws Exception {
        view(R.id.labelTextView).performClick();
        assertTrue(shown() instanceof ForgotPasswordFragment);
        // The address has no domain, and the test waits for the field's error mark.
        submit(R.id.accountEditText, "dan@");
        await(() -> ((EditText) view(R.id.accountEditText)).getError() != null);
        submit(R.id.accountEditText, "dan@example.com");
        // No account has this email yet, so the server's error shows in a dialog.
        assertTrue(dialogText().endsWith("Unknown email"));

        // Registers the email straight with the server under another device, so the address is
        // known when it is asked for again.
        HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl() + "auth/signup").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("email=dan@example.com&password=pw&device=other&info=%7B%7D".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // The same email is still in the field and is now known to the server.
        view(R.id.submitButton).performClick();
        assertEquals(app.getString(R.string.forgot_password_reset_instructions), dialogText());
        // Only the accepted request is listed; the refused one left no entry.
        assertEquals(Collections.singletonList("dan@example.com"), stub.resetRequests());
    }
}
