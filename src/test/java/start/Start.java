package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.ReplacementServer;

/**
 * The device's part of the start command (README, "Start"): Android starts the app's own
 * Application, opens the launcher activity of the manifest and then the activity it starts,
 * with the replacement server on the api_base_url and storage granted as a user would. Prints
 * what the screen shows and draws it into target/screen.png. Not a test of the CI run (the
 * name matches no surefire pattern); run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class Start {
    @Test
    public void start() throws Exception {
        ReplacementServer server = new ReplacementServer(8080);
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = open(intent);
            Intent next = null;
            for (int i = 0; i < 500 && next == null; i++) {
                idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) activity = open(next);
            for (int i = 0; i < 100; i++) idle();
            show(activity);
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Activity: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    private static void show(Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), View.MeasureSpec.EXACTLY, canvas);
        // Dialogs open over the screen (e.g. the player's) have windows of their own: drawn centred on top.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            System.out.println("Dialog:");
            draw(dialog.getWindow().getDecorView(), View.MeasureSpec.AT_MOST, canvas);
        }
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn into " + file.getAbsolutePath());
    }

    private static void draw(View root, int mode, Canvas canvas) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1920, mode), View.MeasureSpec.makeMeasureSpec(1080, mode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        print(root, "");
        int save = canvas.save();
        canvas.translate((1920 - root.getWidth()) / 2f, (1080 - root.getHeight()) / 2f);
        root.draw(canvas);
        canvas.restoreToCount(save);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() != View.NO_ID ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
