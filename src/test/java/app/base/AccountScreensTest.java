package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.data.repository.LocalDeviceInformationRepository;
import app.di.DataModule;
import app.di.ForgotPasswordViewModelDefinition;
import app.di.LoginViewModelDefinition;
import app.di.ScreenViewModelDefinition;
import app.dialog.ErrorDialogFragment;
import app.domain.interactor.DeviceInformationInteractor;
import app.domain.interactor.LoginInteractor;
import app.domain.repository.DeviceInformationRepository;
import app.domain.repository.UserTokenRepository;
import app.token.TokenStore;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.ScreenViewModel;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.MainActivity;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.ReplacementServer;

/** PENDING (not compiled; move to src/test/java/app/base once CallbackAdapter, MainActivity and the
 * data binding mapper compile). The sign-in, sign-up and forgot-password screens on a Cicerone navigator, against the stub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountScreensTest {
    private static final String DEVICE = "tv-screens";
    private ReplacementServer stub;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; stub == null; i++) {
            try { stub = new ReplacementServer(8080); } catch (BindException e) { if (i > 120) throw e; Thread.sleep(500); }
        }
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        Module screens = new Module(false);
        define(screens, ForgotPasswordViewModel.class, ForgotPasswordViewModelDefinition.instance);
        define(screens, ScreenViewModel.class, ScreenViewModelDefinition.instance);
        define(screens, LoginViewModel.class, LoginViewModelDefinition.instance);
        define(screens, DeviceInformationRepository.class, (s, p) -> new LocalDeviceInformationRepository(app));
        define(screens, DeviceInformationInteractor.class,
                (s, p) -> new DeviceInformationInteractor(KoinJavaComponent.get(DeviceInformationRepository.class)));
        define(screens, LoginInteractor.class, (s, p) -> new LoginInteractor(
                KoinJavaComponent.get(UserTokenRepository.class), KoinJavaComponent.get(TokenStore.class)));
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(DataModule.module, screens);
            return Unit.INSTANCE;
        });
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        KoinJavaComponent.<NavigatorHolder>get(NavigatorHolder.class).setNavigator(new AppNavigator(activity, android.R.id.content));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LoginFragment()).commitNow();
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void define(Module module, Class<?> type, Function2 definition) {
        BeanDefinition bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(bean.getPrimaryType(), null, bean.getScopeQualifier()),
                new FactoryInstanceFactory(bean), false);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private <T extends android.view.View> T view(int id) {
        return shown().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    @Test
    public void signInEnterHidesKeyboardAndLinkLeadsToSignUpWhichSignsUpAndMovesOn() throws Exception {
        assertTrue(view(R.id.passwordEditText).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        view(R.id.statusTextView).performClick();
        assertTrue(shown() instanceof RegisterFragment);
        type(R.id.accountEditText, "cat@example.com");
        type(R.id.passwordEditText, "secret");
        type(R.id.confirmPasswordEditText, "secret");
        view(R.id.submitButton).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("cat@example.com", stub.accountOf(DEVICE));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private ErrorDialogFragment dialog() {
        return (ErrorDialogFragment) shown().getChildFragmentManager().findFragmentByTag("ErrorDialogFragment");
    }

    @Test
    public void forgotPasswordMarksInvalidEmailThenShowsInstructions() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl() + "auth/signup").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("email=dan@example.com&password=pw&device=other&info=%7B%7D".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        view(R.id.labelTextView).performClick();
        assertTrue(shown() instanceof ForgotPasswordFragment);
        type(R.id.accountEditText, "dan@");
        view(R.id.submitButton).performClick();
        await(() -> ((EditText) view(R.id.accountEditText)).getError() != null);
        assertNotNull(((EditText) view(R.id.accountEditText)).getError());
        type(R.id.accountEditText, "dan@example.com");
        assertEquals(null, ((EditText) view(R.id.accountEditText)).getError());
        view(R.id.submitButton).performClick();
        await(() -> dialog() != null);
        assertEquals(Collections.singletonList("dan@example.com"), stub.resetRequests());
        assertEquals(activity.getString(R.string.forgot_password_reset_instructions), dialog().message);
    }
}
