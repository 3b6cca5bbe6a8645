package com.lz.sht.mingpian;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lz.sht.AppRun;
import com.lz.sht.index.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the card and certificate tests do on the screen, as a user would. */
final class Screens {
    private Screens() {
    }

    static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Logs in as zhangsan, opens 我的 in MainActivity and taps entry; the screen it opens. From then on frames
     * run only as the clock moves: the home tab scrolls its list for ever, and frames that move the clock
     * themselves would never let the looper go idle.
     */
    static ActivityController<Activity> openFromUserTab(String entry) {
        AppRun.login("13800000001");
        ShadowChoreographer.setPaused(true);
        MainActivity main = AppRun.start(MainActivity.class, null);
        click(screen(main), "我的");
        click(screen(main), entry);
        return AppRun.build(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the view showing text, or the nearest ancestor that handles taps, and runs 20 ms on. */
    static void click(View root, String text) {
        AppRun.tap(root, text);
        step();
    }

    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The row (list item view) showing text. */
    static View row(Activity a, String text) {
        return AppRun.row(screen(a), text);
    }

    static boolean shows(Activity a, String text) {
        return AppRun.withText(screen(a), text) != null;
    }

    /** Taps a button of the dialog that shows now. */
    static void dialogButton(int which) {
        Dialog d = AppRun.dialog();
        View b = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which) : ((AlertDialog) d).getButton(which);
        b.performClick();
        step();
    }

    static String dialogText() {
        return String.join(" ", AppRun.texts(AppRun.dialog().getWindow().getDecorView()));
    }

    /** Picks the date in the date picker that opened. */
    static void pickDate(int year, int month, int day) {
        ((DatePickerDialog) AppRun.dialog()).updateDate(year, month - 1, day);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** The picture made for the run, as the gallery holds it (a PNG of 80 x 110). */
    static final File PICTURE = new File(System.getProperty("java.io.tmpdir"), "mz-pick-" + System.nanoTime() + ".png");

    static LocalMedia picture() {
        try {
            File f = PICTURE;
            f.deleteOnExit();
            Files.copy(Paths.get("stubs/server/files/cert/permit.png"), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setCutPath(f.getPath());
            m.setCut(true);
            m.setMimeType("image/png");
            return m;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The picker started by the app for a result answers with one picture, as it would (and closes). */
    static void pickerReturnsPicture(Activity a) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        if (started == null || started.requestCode != 188) throw new AssertionError("no picker for request 188");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture()))));
        PictureSelectionConfig.destroy();
        step();
    }

    /** The picker opened with a result listener answers through it, as it would (and closes). */
    static void pickerCallsBack() {
        if (PictureSelectionConfig.listener == null) throw new AssertionError("no picker was opened");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture()));
        PictureSelectionConfig.destroy();
    }

    /** What a asked to start for a result last: the screen's intent and the request code. */
    static ShadowActivity.IntentForResult startedForResult(Activity a) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("no activity was started for a result");
        return started;
    }

    /** Chooses row position in the list dialog that shows now and confirms. */
    static void choose(int position) {
        ListView lv = ((android.app.AlertDialog) AppRun.dialog()).getListView();
        lv.performItemClick(lv.getChildAt(position), position, position);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The finished screen's result goes back to the one that started it, as the system would hand it. */
    static void returnResult(Activity caller, ShadowActivity.IntentForResult started, Activity finished) {
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        step();
    }

    static List<String> texts(Activity a) {
        return AppRun.texts(screen(a));
    }
}
