package com.lz.sht;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lz.sht.app.LzApp;
import com.lz.sht.index.SplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsLzAppThenTheLauncherFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LzApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashAct.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashAct.class, launch).setup().get();
        assertTrue(splash.getWindow().getDecorView().isShown());
    }
}
