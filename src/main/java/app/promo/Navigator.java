package app.promo;

import android.app.Activity;
import android.content.Intent;

public class Navigator {

    // An empty target opens the app's launcher activity; any other names the activity class.
    public static void navigate(Activity activity, String target) {
        Intent intent = target.isEmpty()
                ? activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName())
                : new Intent().setClassName(activity, target);
        activity.startActivity(intent);
    }
}
