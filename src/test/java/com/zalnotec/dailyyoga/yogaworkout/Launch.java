/*
 * A single Robolectric test that builds the splash screen and follows each screen it opens until
 * one opens no other. It then waits for background results and draws the last screen's window into
 * a PNG file. Every opened intent must name its screen by class, because the loop builds each
 * screen from the component's class name.
 */
package com.zalnotec.dailyyoga.yogaworkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.squareup.picasso.PicassoProvider;
import com.zalnotec.dailyyoga.yogaworkout.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would (README: "Start the app"): opens the launcher activity, lets the
 * splash lead on to the next screen and saves a screenshot of what shows to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // The host starts the content providers the manifest declares (Picasso's).
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next;
        // getNextStartedActivity consumes the intent it returns, so each opened screen is built
        // once; the loop ends when the current screen has started none.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            activity = controller.get();
        }
        // Lets work the screen started on other threads (database reads) come back to it.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 100 ms real time, each followed by one second of looper time, give
            // about two seconds of real waiting in all.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, so the decor view must already have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        File out = new File("target/launch.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Showing " + activity.getClass().getName() + "; screenshot: " + out.getAbsolutePath());
    }
}
