/*
 * Exercises SessionStore and TokenStore over the application's "preferences" SharedPreferences.
 * One test writes UserSettings through one SessionStore and reads them back through a newly built
 * one, which shows that they persist in the preferences rather than in the instance. The other
 * test stores tokens that expire an hour ahead and one second behind and checks isTokenExpired for
 * each. It then runs LogoutInteractor and expects TokenMissingException. All suspend calls run
 * through runBlocking.
 */
package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.data.repository.SessionStore;
import app.domain.interactor.LogoutInteractor;
import app.error.TokenMissingException;
import app.model.UserSettings;
import app.model.UserToken;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenStoreTest {

    /**
     * Each call builds a new store over the same named preferences file, so separate calls share
     * the stored data.
     */
    private static SessionStore sessionStore() {
        Context context = RuntimeEnvironment.getApplication();
        return new SessionStore(context.getSharedPreferences("preferences", Context.MODE_PRIVATE));
    }

    @Test
    public void settingsSurviveInThePreferences() throws Exception {
        UserSettings settings = new UserSettings("News", "One", "http://localhost/one", "hash", 1700003600L, 1700000000L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sessionStore().updateSettings(settings, c));

        // A second store, separate from the one that wrote, proves the settings came from the
        // preferences.
        SessionStore reopened = sessionStore();
        UserSettings read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(reopened.getUserSettings(), c));

        assertEquals(settings, read);
    }

    @Test
    public void tokenIsExpiredOnlyOnceItsExpiryHasPassedAndMissingAfterLogout() throws Exception {
        TokenStore tokenStore = new TokenStore(sessionStore());
        long now = System.currentTimeMillis() / 1000;

        // The expiry is an hour after now, so the token must not count as expired.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokenStore.setToken(new UserToken("hash", now + 3600, now), c));
        assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokenStore.isTokenExpired(c)));

        // The expiry is one second before now, so the same check must now report it expired.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokenStore.setToken(new UserToken("hash", now - 1, now), c));
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokenStore.isTokenExpired(c)));

        // The logout runs on the same TokenStore. Afterwards isTokenExpired must throw
        // TokenMissingException instead of answering.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LogoutInteractor(tokenStore).invoke(c));
        assertThrows(TokenMissingException.class, () ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokenStore.isTokenExpired(c)));
    }
}
