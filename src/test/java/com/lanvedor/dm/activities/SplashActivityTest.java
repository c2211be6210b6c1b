/*
 * Checks that the launcher intent resolves to SplashActivity, that the splash content is a single
 * text view, and that it hands off to MainActivity at exactly three seconds. The main looper's
 * clock is advanced by hand, first to one millisecond short of the mark and then onto it.
 */
package com.lanvedor.dm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

   // The manifest's launcher shows the splash, then opens MainActivity after three seconds.
   @Test
   public void launcherOpensMainActivityAfterThreeSeconds() {
      Context context = RuntimeEnvironment.getApplication();
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
      // Taken before setup, from the uptime clock that Handler delays use.
      long launched = SystemClock.uptimeMillis();
      Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
      ShadowActivity shadow = shadowOf(splash);
      assertEquals("DM", ((TextView) shadow.getContentView()).getText().toString());

      ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
      // Subtracting the current uptime cancels any time setup advanced; with launched 100 and now
      // 100, it idles 2999 ms.
      mainLooper.idleFor(Duration.ofMillis(launched + 2999 - SystemClock.uptimeMillis()));
      assertNull(shadow.getNextStartedActivity());
      assertFalse(splash.isFinishing());

      mainLooper.idleFor(Duration.ofMillis(1));
      Intent started = shadow.getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
      // The whole flag word is compared, so any extra flag fails the test.
      assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
      assertTrue(splash.isFinishing());
   }
}
