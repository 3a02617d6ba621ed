package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import app.domain.interactor.LoginInteractor;
import app.model.UserCredentials;
import com.google.gson.Gson;
import com.pelnonex.tvplay.core.entity.DeviceInformation;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/** The device's part in the tests: time passing on the main looper, and a device logged in as the splash does it. */
public final class TestDevice {
    /**
     * This class has only static helpers.
     */
    private TestDevice() {
    }

    /** Runs the main looper and its clock (frames, layout, delays) while the app's threads work, until done holds or a minute has passed. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        // Uses wall-clock time, not the looper's clock; idleFor moves the fake clock ahead on each
        // pass, so delays finish well before the minute runs out.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            // Each pass runs 20 ms of looper time for frames and posted delays, and the sleep
            // gives background threads real time to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        return true;
    }

    /** Gives the app this ANDROID_ID and storage, and logs the device in through the app's LoginInteractor. */
    public static void logIn(String device) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the login so the app reads this id as the device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String info = new Gson().toJson(new DeviceInformation(device, 35, 2, "brand", "model", "fw"));
        LoginInteractor login = KoinJavaComponent.get(LoginInteractor.class);
        // runBlocking waits for the login, so the caller returns with the device logged in.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login(new UserCredentials("", "", device, info, ""), c));
    }
}
