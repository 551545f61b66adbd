/*
 * Starts the app through ShopTestBase and waits until its pictures stop loading. It then prints
 * the text of every visible TextView on the first screen and saves a PNG of the whole window.
 * Nothing is asserted; the output is for reading.
 */
package com.ralletor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralletor.ui.activity.MainActivity;

import org.junit.Test;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on the stand-in shop server and prints what its first screen shows, with a
 * picture of it in target/main-screen.png. Run: mvn -B -ntp test -Dtest=AppRun
 */
public class AppRun extends ShopTestBase {

    @Test
    public void run() throws Exception {
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        // Without this wait, the saved picture would be taken before the images have arrived.
        waitForPictures(root);
        StringBuilder shown = new StringBuilder();
        collect(root, shown);
        System.out.println("[app] first screen of " + main.getClass().getSimpleName() + " on " + server.baseUrl() + ":\n" + shown);
        // Drawn into a fresh bitmap the size of the decor view, so the PNG covers the whole
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/main-screen.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("[app] picture: target/main-screen.png");
    }

    /**
     * Lets the pictures arrive as a user sees them: Picasso loads them on threads of its own and
     * hands them on after a delay of the app's clock, and the banner moves only as frames are
     * drawn. Runs that clock and draws a frame every 100 ms until no picture has been loading for
     * a second.
     */
    private static void waitForPictures(View root) throws InterruptedException {
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // quiet counts rounds in a row with no Picasso work thread; 10 such rounds, about a
        // second, end the wait, and 300 rounds, about 30 s of wall time, cap it.
        for (int quiet = 0, rounds = 0; quiet < 10 && rounds < 300; rounds++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(frame);
            // The real sleep gives Picasso's own threads time to work, which advancing the
            // looper's clock alone does not.
            Thread.sleep(100);
            quiet = picturesLoading() ? 0 : quiet + 1;
        }
    }

    private static boolean picturesLoading() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            // Picasso threads with these names exist whether or not a picture is loading, so only
            // the others count.
            if (name.startsWith("Picasso-") && !name.equals("Picasso-Idle") && !name.equals("Picasso-Dispatcher")
                    && !name.equals("Picasso-Stats") && !name.equals("Picasso-refQueue")) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or off-screen view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
