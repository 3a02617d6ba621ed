/*
 * Starts Koin with DataModule and LoginModule over the Robolectric application and runs the wired
 * interactors and repositories against a ReplacementServer on port 8080. Each test logs a device
 * in through TestDevice, takes objects from Koin and calls their suspend functions through call.
 * That helper blocks in runBlocking and then drains the main looper. The tests cover four cases:
 * keep-alive and current-user calls carrying the login token, renewal of an expired token,
 * ApiException 1101 for an unpaid device, and favourite and lock flags saved in the cache
 * reappearing in category streams and the favourites list. tearDown stops Koin and the server so
 * that the next setUp can start both again.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.domain.interactor.GetFavoriteStreamsInteractor;
import app.domain.interactor.GetStreamsInteractor;
import app.domain.interactor.KeepAliveInteractor;
import app.domain.repository.CacheService;
import app.domain.repository.UserRepository;
import app.exception.ApiException;
import app.model.Stream;
import app.model.Streams;
import app.model.User;
import app.TestDevice;
import app.token.TokenStore;
import di.LoginModule;
import kotlin.Unit;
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
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.ReplacementServer;

/** DataModule as the app registers it (with LoginModule, whose LoginInteractor logs the device in), against the replacement server on the api_base_url. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataModuleTest {
    /**
     * The device id used for login, and the key under which the server counts keep-alives.
     */
    private static final String DEVICE = "tv-wiring";
    private ReplacementServer stub;
    private TokenStore tokenStore;

    @Before
    public void setUp() throws Exception {
        // The server is started before Koin so that it is listening before any wired call is made.
        stub = new ReplacementServer(8080);
        Application app = RuntimeEnvironment.getApplication();
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(DataModule.module, LoginModule.INSTANCE.getModule());
            return Unit.INSTANCE;
        });
        // Fetched only after startKoin, because KoinJavaComponent.get needs a started context.
        tokenStore = KoinJavaComponent.get(TokenStore.class);
    }

    @After
    public void tearDown() {
        // Koin refuses to start a second time while a context is running, so each test must stop
        // it for the next setUp to succeed.
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(Function1<Continuation, Object> block) throws InterruptedException {
        T result = (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static <T> T first(Function1<Continuation, Object> flowBlock) throws InterruptedException {
        // Two blocking calls are needed because the repository method suspends to return a Flow,
        // and only then can its first value be taken.
        Flow<T> flow = call(flowBlock);
        return call(c -> FlowKt.first(flow, c));
    }

    private String storedHash() throws InterruptedException {
        // The explicit type argument is needed because T cannot be inferred through the field
        // access on the result.
        return this.<app.model.UserToken>call(c -> tokenStore.getToken(c)).hash;
    }

    @Test
    public void deviceLoginTokenAuthenticatesCalls() throws Exception {
        TestDevice.logIn(DEVICE);
        assertFalse(storedHash().isEmpty());
        KeepAliveInteractor keepAlive = KoinJavaComponent.get(KeepAliveInteractor.class);
        call(c -> keepAlive.invoke(c));
        // Exactly one keep-alive recorded for this device shows that the call reached the server
        // under the stored token.
        assertEquals(1, stub.keepAlives(DEVICE));
        User user = first(c -> KoinJavaComponent.<UserRepository>get(UserRepository.class).getCurrentUser(c));
        assertEquals(DEVICE, user.devices.get(0).getId());
    }

    @Test
    public void expiredTokenIsRenewedBeforeTheCall() throws Exception {
        // With a lifetime of 0, the token stored at login is already expired. The lifetime is then
        // set back to 3600 so that the renewed token is valid. A successful keep-alive together
        // with a changed hash shows that the token was renewed and then used.
        stub.setTokenLifetime(0);
        TestDevice.logIn(DEVICE);
        String expired = storedHash();
        stub.setTokenLifetime(3600);
        KeepAliveInteractor keepAlive = KoinJavaComponent.get(KeepAliveInteractor.class);
        call(c -> keepAlive.invoke(c));
        assertEquals(1, stub.keepAlives(DEVICE));
        assertNotEquals(expired, storedHash());
    }

    @Test
    public void unpaidStreamsAnswerApiException1101() throws Exception {
        TestDevice.logIn(DEVICE);
        GetStreamsInteractor streams = KoinJavaComponent.get(GetStreamsInteractor.class);
        try {
            // The device was never marked paid, so the first emission must throw. fail() is
            // reached only if no exception is thrown.
            first(c -> streams.invoke("", c));
            fail();
        } catch (ApiException e) {
            assertEquals(1101, e.code);
        }
    }

    @Test
    public void favouriteAndLockMergeIntoCategoryStreams() throws Exception {
        TestDevice.logIn(DEVICE);
        stub.setPaid(DEVICE, true);
        GetStreamsInteractor streams = KoinJavaComponent.get(GetStreamsInteractor.class);
        CacheService cache = KoinJavaComponent.get(CacheService.class);
        Streams sport = first(c -> streams.invoke("Sport", c));
        Stream favourite = sport.streams.get(0);
        Stream locked = sport.streams.get(1);
        // The streams are changed in place and then saved. The assertions below rely on the second
        // invoke returning the same order, so that indexes 0 and 1 still name these two channels.
        favourite.favorite = true;
        locked.lock = true;
        locked.password = "1234";
        call(c -> cache.saveChannel(favourite, c));
        call(c -> cache.saveChannel(locked, c));

        Streams again = first(c -> streams.invoke("Sport", c));
        assertTrue(again.streams.get(0).favorite);
        assertFalse(again.streams.get(0).lock);
        assertTrue(again.streams.get(1).lock);
        assertEquals("1234", again.streams.get(1).password);
        GetFavoriteStreamsInteractor favourites = KoinJavaComponent.get(GetFavoriteStreamsInteractor.class);
        Streams onlyFavourites = first(c -> favourites.invoke(c));
        // Only one stream was marked favourite, so the favourites list must hold just that one,
        // matched by name.
        assertEquals(1, onlyFavourites.streams.size());
        assertEquals(favourite.name, onlyFavourites.streams.get(0).name);
    }
}
