package tv.program.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.databinding.CategoryBindingBase;
import app.databinding.ChannelSearchBindingBase;
import app.di.*;
import app.domain.interactor.LoginInteractor;
import app.domain.repository.CacheService;
import app.domain.repository.UserTokenRepository;
import app.model.Stream;
import app.model.UserCredentials;
import app.shared.CategoryViewModel;
import app.token.TokenStore;
import app.viewmodel.menu.*;
import callback.PopupCallback;
import com.google.gson.Gson;
import com.pelnonex.tvplay.core.entity.DeviceInformation;
import com.pelnonex.tvplay.presentation.screen.menu.CategoryListFragment;
import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.*;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import stubs.ReplacementServer;

/** The TV programme tab's lists as the menu hosts them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuTest {
    private ReplacementServer stub;
    private FragmentActivity activity;
    private ChannelListFragment channels;

    private static void register(Module m, Class<?> c, Function2 f) {
        BeanDefinition d = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c), null, f, Kind.Factory, CollectionsKt.emptyList());
        m.saveMapping(BeanDefinitionKt.indexKey(d.getPrimaryType(), null, d.getScopeQualifier()), new FactoryInstanceFactory(d), false);
    }

    @Before
    public void setUp() throws Exception {
        stub = new ReplacementServer(8080);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "tv-menu");
        stub.setPaid("tv-menu", true);
        Module vms = new Module(false);
        register(vms, CategoryListViewModel.class, ViewModelDefinition.instance);
        register(vms, ChannelListViewModel.class, ViewModelProvider.instance);
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(CollectionsKt.listOf(DataModule.module, vms));
            return Unit.INSTANCE;
        });
        String info = new Gson().toJson(new DeviceInformation("tv-menu", 35, 2, "b", "m", "f"));
        LoginInteractor login = new LoginInteractor(KoinJavaComponent.get(UserTokenRepository.class), KoinJavaComponent.get(TokenStore.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> login.login(new UserCredentials("", "", "tv-menu", info, ""), c));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        activity = controller.get();
        activity.setTheme(com.pelnonex.tvplay.R.style.AppTheme);
        controller.setup();
        FrameLayout left = new FrameLayout(activity), right = new FrameLayout(activity);
        left.setId(1); right.setId(2);
        FrameLayout root = new FrameLayout(activity);
        root.addView(left); root.addView(right);
        activity.setContentView(root);
        channels = new ChannelListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(1, new CategoryListFragment()).add(2, channels).commitNow();
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private List<Stream> shown() {
        return ((ChannelSearchBindingBase) channels.getBinding()).adapter.items;
    }

    /** Categories load with "all" first; selecting it lists its channels; a click plays one. */
    private Stream openAll() throws InterruptedException {
        CategoryListFragment categories = (CategoryListFragment) activity.getSupportFragmentManager().findFragmentById(1);
        waitFor(() -> ((CategoryBindingBase) categories.getBinding()).adapter.items.size() > 1);
        app.model.Category all = (app.model.Category) ((CategoryBindingBase) categories.getBinding()).adapter.items.get(0);
        assertEquals(activity.getString(com.pelnonex.tvplay.R.string.all), all.name);
        ((CategoryBindingBase) categories.getBinding()).adapter.selectItem(all);
        waitFor(() -> !shown().isEmpty());
        return shown().get(0);
    }

    private CategoryViewModel shared() {
        return new androidx.lifecycle.ViewModelProvider(activity).get(CategoryViewModel.class);
    }

    @Test
    public void channelClickPlaysAndSearchFilters() throws Exception {
        Stream first = openAll();
        int total = shown().size();
        ((ChannelSearchBindingBase) channels.getBinding()).adapter.selectItem(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, shared().getSelectedStream().getValue());
        ((ChannelSearchBindingBase) channels.getBinding()).searchEditText.setText(first.name.toUpperCase());
        assertTrue(shown().size() < total && shown().contains(first));
        ((ChannelSearchBindingBase) channels.getBinding()).searchEditText.setText("");
        assertEquals(total, shown().size());
    }

    @SuppressWarnings("unchecked")
    private static List<Stream> saved(CacheService cache) {
        try {
            kotlinx.coroutines.flow.Flow<List<Stream>> all = (kotlinx.coroutines.flow.Flow<List<Stream>>)
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> cache.getAll(c));
            return (List<Stream>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(all, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void favouriteIsSavedAndLockedChannelNeedsItsPassword() throws Exception {
        Stream first = openAll();
        android.view.MenuItem item = new androidx.appcompat.widget.PopupMenu(activity, channels.getView()).getMenu()
                .add(com.pelnonex.tvplay.R.string.channels_add_to_favorites);
        new PopupCallback(channels, first).onMenuItemClick(item);
        CacheService cache = KoinJavaComponent.get(CacheService.class);
        waitFor(() -> saved(cache).stream().anyMatch(s -> s.name.equals(first.name) && s.favorite));
        new PasswordSetAction(channels, first).invoke("1234");
        assertTrue(first.lock && first.favorite);
        new PasswordCheckAction(first, channels).invoke("0000");
        assertNull(shared().getSelectedStream().getValue());
        new PasswordCheckAction(first, channels).invoke("1234");
        assertSame(first, shared().getSelectedStream().getValue());
    }
}
