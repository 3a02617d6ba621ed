package app.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.di.GsonProvider;
import app.exception.ApiException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import model.AccountInfo;
import model.StreamsResponse;
import model.TokenResponse;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.ReplacementServer;

/** The Retrofit contract and the app's Gson against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiContractTest {
    private ReplacementServer stub;
    private AuthApi authApi;
    private ApiService api;
    private String hash = "";

    @Before
    public void setUp() throws Exception {
        stub = new ReplacementServer(0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header(ReplacementServer.AUTH_HEADER, hash).build())).build();
        // The Gson definition is called as Koin would call it; Koin itself is not started.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(stub.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.INSTANCE.invoke(
                        new Koin().getScopeRegistry().getRootScope(), new ParametersHolder())))
                .build();
        authApi = retrofit.create(AuthApi.class);
        api = retrofit.create(ApiService.class);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((Continuation) c));
    }

    @Test
    public void loginTokenAuthenticatesCurrentUser() throws Exception {
        TokenResponse token = call(c -> authApi.get("device-1", "{\"model\":\"TV\"}", c));
        hash = token.getHash();
        AccountInfo user = call(c -> api.getCurrentUser(c));
        assertEquals("", user.getEmail());
        assertEquals("device-1", user.getDevice().get(0).getId());
        assertEquals("UNPAID", user.getDevice().get(0).getSubscriptionStatus());
        assertEquals(-1L, user.getDevice().get(0).getSubscriptionExpire());
    }

    @Test
    public void expiredTokenIsRefusedUntilRenewed() throws Exception {
        stub.setTokenLifetime(0);
        hash = call((Continuation<? super TokenResponse> c) -> authApi.get("device-2", "{}", c)).getHash();
        try {
            call(c -> api.getCurrentUser(c));
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        stub.setTokenLifetime(3600);
        hash = call((Continuation<? super TokenResponse> c) -> authApi.renew(hash, "device-2", "{}", c)).getHash();
        assertEquals("device-2", ((AccountInfo) call(c -> api.getCurrentUser(c))).getDevice().get(0).getId());
    }

    @Test
    public void unpaidStreamsAnswerApiException1101() throws Exception {
        hash = call((Continuation<? super TokenResponse> c) -> authApi.get("device-3", "{}", c)).getHash();
        try {
            call(c -> api.getAllStreams(c));
            fail();
        } catch (ApiException e) {
            assertEquals(1101, e.code);
        }
        try {
            call(c -> api.activate("any-code", c));
            fail();
        } catch (ApiException e) {
            assertTrue(e.code != 0);
        }
        stub.setPaid("device-3", true);
        StreamsResponse sport = call(c -> api.getStreams("Sport", c));
        assertEquals(2, sport.getStreams().size());
        assertTrue(sport.getStreams().get("3").getEpgList().size() > 0);
    }
}
