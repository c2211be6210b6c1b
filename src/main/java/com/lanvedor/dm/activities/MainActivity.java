/*
 * Inflates the main layout and makes its about button start AboutActivity through an explicit
 * intent, keeping no state of its own.
 */
package com.lanvedor.dm.activities;

import android.content.Intent;
import android.os.Bundle;

import com.lanvedor.dm.R;

import common.BaseActivity;

public final class MainActivity extends BaseActivity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      // Each click builds a fresh intent, so repeated clicks open another About screen.
      this.findViewById(R.id.btn_about).setOnClickListener(view -> {
         this.startActivity(new Intent(this, AboutActivity.class));
      });
   }
}
