package common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.dm.R;

public abstract class BaseActivity extends AppCompatActivity {

   // The app's version as the About screen shows it, from the versionName the PackageManager reports.
   public String getVersionText(Context context) {
      try {
         String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         // A versionName of "1.0" gives "Version 1.0", which AboutActivityTest expects.
         return context.getString(R.string.version, versionName);
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package gives an empty string instead of an exception.
         return "";
      }
   }
}
