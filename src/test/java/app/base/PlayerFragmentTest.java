package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import app.data.repository.SessionStore;
import app.dialog.ActivateSubscriptionDialog;
import app.dialog.ContinueDialog;
import app.dialog.PasswordDialog;
import app.domain.interactor.GetStreamsInteractor;
import app.domain.interactor.LoginInteractor;
import app.domain.repository.CacheService;
import app.domain.repository.UserTokenRepository;
import app.exception.ApiException;
import app.model.Stream;
import app.model.Streams;
import app.model.UserCredentials;
import app.model.UserSettings;
import app.token.TokenStore;
import app.viewmodel.PlayerViewModel;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.pelnonex.tvplay.core.entity.DeviceInformation;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.di.DataModule;
import app.di.PlayerViewModelDefinition;
import com.pelnonex.tvplay.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleKt;
import viewmodel.MainViewModel;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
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
import org.robolectric.android.controller.ActivityController;
import stubs.ReplacementServer;

/**
 * The player screen against the replacement server and its WAV media. Hosted in a plain activity
 * with DataModule and the PlayerViewModel definition while MainActivity and AppModule are excluded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerFragmentTest {
    private static final String DEVICE = "tv-player";
    private ReplacementServer stub;
    private ActivityController<AppCompatActivity> activity;
    private PlayerFragment fragment;

    @Before
    public void setUp() throws Exception {
        stub = new ReplacementServer(8080);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        try {
            if (activity != null) activity.pause().stop().destroy();
        } finally {
            DefaultContextExtKt.stopKoin();
            stub.stop();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(Function1<Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
    }

    private static <T> T first(Function1<Continuation, Object> flowBlock) throws InterruptedException {
        Flow<T> flow = call(flowBlock);
        return call(c -> FlowKt.first(flow, c));
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
        return true;
    }

    private static final Module PLAYER = ModuleKt.module(false, module -> {
        StringQualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition d = new BeanDefinition(root, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null,
                PlayerViewModelDefinition.instance, Kind.Factory, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(d.getPrimaryType(), null, root), new FactoryInstanceFactory(d), false);
        return Unit.INSTANCE;
    });

    private void start(boolean paid) throws Exception {
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
            koin.modules(DataModule.module, app.di.AppModule.module); // AppModule: the player hosts the menu
            return Unit.INSTANCE;
        });
        String info = new Gson().toJson(new DeviceInformation(DEVICE, 35, 2, "brand", "model", "fw"));
        LoginInteractor login = new LoginInteractor(KoinJavaComponent.get(UserTokenRepository.class),
                KoinJavaComponent.get(TokenStore.class));
        call(c -> login.login(new UserCredentials("", "", DEVICE, info, ""), c));
        stub.setPaid(DEVICE, paid);
        activity = Robolectric.buildActivity(AppCompatActivity.class);
        activity.get().setTheme(R.style.AppTheme);
        activity.setup();
        fragment = new PlayerFragment();
        activity.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private static <T> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private <T> T dialog(Class<T> type) {
        return find(fragment.getChildFragmentManager().getFragments(), type);
    }

    private PlayerViewModel viewModel() {
        return (PlayerViewModel) fragment.getViewModel();
    }

    private Stream selected() {
        return fragment.getCategoryViewModel().getSelectedStream().getValue();
    }

    private boolean plays(Stream stream) {
        Player player = fragment.player;
        // The two-second tone may already have ended: ENDED comes only after READY.
        return stream != null && player != null && player.getPlaybackState() >= Player.STATE_READY
                && stream.url.equals(player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private void channelUp() {
        new ViewModelProvider(activity.get()).get(MainViewModel.class).getKeyEvents()
                .setValue(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
    }

    @Test
    public void firstChannelReachesReadyAndIsSaved() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        UserSettings saved = first(c -> KoinJavaComponent.<SessionStore>get(SessionStore.class).getUserSettings());
        assertEquals(selected().url, saved.channelUrl);
        assertEquals(selected().name, saved.channelName);
    }

    @Test
    public void unpaidDeviceGetsActivationDialogAndTheCodeIsRefused() throws Exception {
        start(false);
        assertTrue(until(() -> dialog(ActivateSubscriptionDialog.class) != null));
        ActivateSubscriptionDialog activation = dialog(ActivateSubscriptionDialog.class);
        activation.binding.activationCodeEditText.setText("123456");
        activation.binding.submitButton.performClick();
        assertTrue(until(() -> viewModel().getException().getValue() instanceof ApiException
                && ((ApiException) viewModel().getException().getValue()).code != 1101));
        assertTrue(activation.binding.submitButton.isEnabled());
        assertNull(selected());
    }

    @Test
    public void deadUrlEndsInTheErrorAfterBoundedRestarts() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        Stream s = selected();
        fragment.getCategoryViewModel().selectStream(new Stream(s.id, s.name, s.logo, s.description, s.categories,
                s.epgList, stub.baseUrl() + "media/none.wav", s.number, false, false, false, "", false, 0));
        assertTrue(until(() -> dialog(ContinueDialog.class) != null));
        assertEquals(PlayerFragment.MAX_RESTARTS + 1, fragment.restartCount);
        assertTrue(viewModel().errorEvent.getValue() != null);
    }

    @Test
    public void lockedChannelPlaysOnlyOnTheRightPassword() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        Streams all = first(c -> KoinJavaComponent.<GetStreamsInteractor>get(GetStreamsInteractor.class).invoke("", c));
        Stream locked = all.streams.get(1);
        locked.lock = true;
        locked.password = "1234";
        call(c -> KoinJavaComponent.<CacheService>get(CacheService.class).saveChannel(locked, c));
        for (String password : new String[] {"9999", "1234"}) {
            channelUp();
            assertTrue(until(() -> dialog(PasswordDialog.class) != null));
            PasswordDialog dialog = dialog(PasswordDialog.class);
            dialog.binding.passwordEditText.setText(password);
            dialog.binding.submitButton.performClick();
            until(() -> dialog(PasswordDialog.class) == null);
            assertEquals(password.equals("1234"), locked.url.equals(selected().url));
        }
        assertTrue(until(() -> plays(selected())));
    }

    @Test
    public void channelUpKeySelectsTheNextStream() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        Stream before = selected();
        channelUp();
        assertTrue(until(() -> selected() != before && plays(selected())));
        assertEquals(before.number + 1, selected().number);
        assertFalse(before.url.equals(selected().url));
    }
}
