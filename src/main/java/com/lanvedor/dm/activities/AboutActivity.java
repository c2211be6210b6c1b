/*
 * Shows an about screen with a toolbar, the app version and three text links, each opening a
 * policy page in an external viewer. onCreate inflates the layout, fills the version text and
 * registers this activity as the links' click listener. onClick then maps the tapped view's id to
 * a URL. Views come through a per-instance id-to-view cache.
 */
package com.lanvedor.dm.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.lanvedor.dm.R;

import common.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AboutActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Keyed by resource id, filled lazily by findCachedView and never cleared.
    */
   public Map<Integer, View> viewCache;

   public AboutActivity() {
      viewCache = new LinkedHashMap<>();
   }

   // Looks up a view by id once and keeps it for later calls.
   public View findCachedView(int resId) {
      View v = this.viewCache.get(resId);
      // A miss is not stored, so an id not yet in the layout is looked up again on the next call.
      if (v == null) {
         v = this.findViewById(resId);
         if (v != null) {
            this.viewCache.put(resId, v);
         }
      }

      return v;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   @Override
   public void onClick(View view) {
      Intent intent;
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      if (viewId != null && viewId == R.id.txt_admob) {
         intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse("https://policies.google.com/technologies/partner-sites"));
         this.startActivity(intent);
         return;
      }

      // Reached only when the id is not txt_admob: a txt_google id opens the Google privacy page
      // here, txt_firebase falls through below, and any other id starts nothing.
      if (viewId == null || viewId != R.id.txt_firebase) {
         if (viewId != null && viewId == R.id.txt_google) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://policies.google.com/privacy"));
            this.startActivity(intent);
         }

         return;
      }

      intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("https://firebase.google.com/support/privacy"));
      this.startActivity(intent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_about);
      this.setSupportActionBar(this.findViewById(R.id.toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ((TextView)this.findCachedView(R.id.txt_version)).setText(getVersionText(this));
      this.findCachedView(R.id.txt_admob).setOnClickListener(this);
      this.findCachedView(R.id.txt_firebase).setOnClickListener(this);
      this.findCachedView(R.id.txt_google).setOnClickListener(this);
   }
}
