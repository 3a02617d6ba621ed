package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import app.data.repository.LocalDeviceInformationRepository;
import app.di.DataModule;
import app.di.ForgotPasswordViewModelDefinition;
import app.di.ScreenViewModelDefinition;
import app.domain.interactor.DeviceInformationInteractor;
import app.domain.repository.DeviceInformationRepository;
import app.exception.ApiException;
import app.exception.InvalidEmailException;
import app.model.UserToken;
import app.state.ResultState;
import app.token.TokenStore;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.ReplacementServer;

/** Forgot password and sign up through their view models, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountFlowsTest {
    private static final String DEVICE = "tv-account";
    private ReplacementServer stub;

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
        define(screens, DeviceInformationRepository.class, (s, p) -> new LocalDeviceInformationRepository(app));
        define(screens, DeviceInformationInteractor.class,
                (s, p) -> new DeviceInformationInteractor(KoinJavaComponent.get(DeviceInformationRepository.class)));
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(DataModule.module, screens);
            return Unit.INSTANCE;
        });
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

    private void signUpOnServer(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl() + "auth/signup").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("email=" + email + "&password=pw&device=other&info=%7B%7D").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    private static void reset(ForgotPasswordViewModel vm, String email) {
        vm.launch(Dispatchers.getIO(), (scope, c) -> ResetPasswordContinuationKt.resetPassword(vm, email, c));
    }

    @Test
    public void resetPasswordRequestReachesServerAndSucceeds() throws Exception {
        signUpOnServer("ann@example.com");
        ForgotPasswordViewModel vm = KoinJavaComponent.get(ForgotPasswordViewModel.class);
        reset(vm, "ann@example.com");
        await(() -> vm.resetState.getValue() != null);
        assertTrue(vm.resetState.getValue() instanceof ResultState.Success);
        assertEquals(Collections.singletonList("ann@example.com"), stub.resetRequests());
    }

    @Test
    public void invalidEmailNeverReachesServerAndServerErrorCarriesItsMessage() throws Exception {
        ForgotPasswordViewModel vm = KoinJavaComponent.get(ForgotPasswordViewModel.class);
        reset(vm, "not-an-email");
        await(() -> vm.getException().getValue() != null);
        assertTrue(vm.getException().getValue() instanceof InvalidEmailException);
        reset(vm, "nobody@example.com");
        await(() -> vm.getException().getValue() instanceof ApiException);
        assertEquals("Unknown email", vm.getException().getValue().getMessage());
        assertTrue(stub.resetRequests().isEmpty());
        assertEquals(null, vm.resetState.getValue());
    }

    @Test
    public void signUpStoresTokenAndPostsConfirmNavigation() throws Exception {
        ScreenViewModel vm = KoinJavaComponent.get(ScreenViewModel.class);
        vm.launch(Dispatchers.getIO(), (scope, c) -> SignUpContinuationKt.registerUser(vm, "bob@example.com", "secret", "secret", c));
        await(() -> stub.accountOf(DEVICE) != null && !vm.eventChannel.getEvents().isEmpty());
        assertEquals("bob@example.com", stub.accountOf(DEVICE));
        EventWrapper event = (EventWrapper) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (sc, c) -> vm.eventChannel.getEvents().receive(c));
        assertEquals(Screen.Confirm, event.getAction().reduce().getNavigationEvent().getContent());
        TokenStore tokens = KoinJavaComponent.get(TokenStore.class);
        UserToken token = (UserToken) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.getToken(c));
        assertFalse(token.hash.isEmpty());
    }
}
