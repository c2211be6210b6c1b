/*
 * Drives AboutActivity under Robolectric with a freshly set up instance per test, checking the
 * version text, action bar, privacy link intents, and up and back navigation. Started intents are
 * taken from the shadow's queue in click order.
 */
package com.lanvedor.dm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.lanvedor.dm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
   private AboutActivity about;

   @Before
   public void setUp() {
      // setup() runs the lifecycle through resume, so views and the support action bar exist
      // before any test reads them.
      about = Robolectric.buildActivity(AboutActivity.class).setup().get();
   }

   // The manifest's versionName, and the toolbar as action bar with the up arrow.
   @Test
   public void showsVersionAndUpArrow() {
      assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
      assertTrue((about.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
   }

   // Each privacy link opens its own URL; any other click opens nothing.
   @Test
   public void privacyLinksOpenTheirUrls() {
      assertOpens(R.id.txt_admob, "https://policies.google.com/technologies/partner-sites");
      assertOpens(R.id.txt_firebase, "https://firebase.google.com/support/privacy");
      assertOpens(R.id.txt_google, "https://policies.google.com/privacy");

      // A null view and a non-link view must both start nothing; the three link intents were
      // already consumed, so the queue should be empty.
      about.onClick(null);
      about.onClick(about.findViewById(R.id.txt_version));
      assertNull(shadowOf(about).getNextStartedActivity());
   }

   // Up is handled with MainActivity as the parent; back finishes the screen.
   @Test
   public void upLeadsToMainAndBackFinishes() {
      assertTrue(shadowOf(about).clickMenuItem(android.R.id.home));
      assertEquals(MainActivity.class.getName(), about.getSupportParentActivityIntent().getComponent().getClassName());
      assertFalse(about.isFinishing());

      about.onBackPressed();
      assertTrue(about.isFinishing());
   }

   /**
    * A click that starts nothing leaves the queued intent null, so this fails with an exception
    * rather than an assertion.
    */
   private void assertOpens(int viewId, String url) {
      about.findViewById(viewId).performClick();
      Intent started = shadowOf(about).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals(url, started.getDataString());
   }
}
