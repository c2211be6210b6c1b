/*
 * Shows a splash layout, then after a fixed delay opens MainActivity and closes itself. onCreate
 * schedules the launch, and the posted callback calls launchMainActivity.
 */
package com.lanvedor.dm.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.lanvedor.dm.R;

import common.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SplashActivity extends BaseActivity {
   public Map<Integer, View> viewCache;

   public SplashActivity() {
      viewCache = new LinkedHashMap<>();
   }

   private static final void onLaunchDelayed(SplashActivity activity) {
      activity.launchMainActivity();
   }

   private void launchMainActivity() {
      Intent intent = new Intent(this, MainActivity.class);
      // CLEAR_TOP removes activities above an existing MainActivity in its task, and finish()
      // drops the splash so Back skips it.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.startActivity(intent);
      this.finish();
   }

   public final void scheduleLaunch(Context ctx) {
      (new Handler()).postDelayed(() -> {
         onLaunchDelayed(this);
      }, 3000L);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      this.scheduleLaunch(this);
   }
}
