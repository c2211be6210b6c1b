/*
 * Launches MainActivity through Robolectric's lifecycle, clicks the about button, and checks that
 * the next queued started intent names AboutActivity.
 */
package com.lanvedor.dm.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvedor.dm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

   // The main screen is the way into the About screen.
   @Test
   public void aboutButtonOpensAboutScreen() {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      // performClick runs the listener synchronously, so the intent is queued before
      // getNextStartedActivity reads it.
      main.findViewById(R.id.btn_about).performClick();
      Intent started = shadowOf(main).getNextStartedActivity();
      assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
   }
}
