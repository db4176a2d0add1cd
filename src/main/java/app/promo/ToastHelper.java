/*
 * Shows a short notice toast using the context from AppContexts, not a caller's.
 */
package app.promo;

public class ToastHelper {

    public static void show() {
        android.widget.Toast.makeText(
                AppContexts.getContext(),
                "🦠Sample-Notice🦠",
                android.widget.Toast.LENGTH_SHORT
        ).show();
    }
}
