package app.promo;

import android.content.Context;

public class AppContexts {

    private static Context context;

    // Handed over by the Application at start.
    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
