/*
 * Boots the app's launcher activity under Robolectric with native graphics and lets it run for two
 * seconds. It then prints the visible texts of the screen and of each dialog still showing, and
 * draws them all into one PNG. The launcher class is read from the package manager rather than
 * named, so the run follows whatever the manifest declares. Each dialog is drawn centered over a
 * dark translucent wash, because its window is separate from the activity's decor view.
 */
package com.lz.sht;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lz.stub.StubNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: boots the app under Robolectric as a device would (LzApp from the manifest, then its launcher
 * activity) against the backend stand-in, leaves the first screen up, prints what it shows and saves a picture
 * of it as target/start-screen.png. Run it with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubNetwork.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // AppRun.settle waits in real time as well as looper time, so network replies from other
        // threads can arrive.
        AppRun.settle(2000);

        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + AppRun.texts(screen));
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View d = dialog.getWindow().getDecorView();
            System.out.println("== dialog: " + AppRun.texts(d));
            // 0x66000000 is black at alpha 0x66, about 40 percent, which dims the screen under
            // each dialog.
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((shot.getWidth() - d.getWidth()) / 2f, (shot.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        // Writes into the directory named by the build.dir system property, or into target when
        // that property is unset.
        File out = new File(System.getProperty("build.dir", "target"), "start-screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screen saved to " + out.getAbsolutePath());
    }
}
