package common;

import com.lanvedor.dm.R;

public final class ViewIds {
   public static final int txtVersion = R.id.txt_version;
   public static final int txtAdmob = R.id.txt_admob;
   public static final int txtFirebase = R.id.txt_firebase;
   public static final int txtGoogle = R.id.txt_google;
}
