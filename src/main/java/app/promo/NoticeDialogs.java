/*
 * Shows the same notice dialog in three variants that differ only in what the single button does:
 * it just closes, or it calls Navigator, or it passes a fixed link to LinkOpener. Each method
 * builds a fresh AlertDialog.Builder on the given activity and shows it at once. The dialogs are
 * not cancelable, so the button is the only way out.
 */
package app.promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class NoticeDialogs {

    // ================= 1️⃣ دايلوج عادي
    public static void showNotice(final Activity activity) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("🦠Sample-Notice🦠");
        b.setMessage("To remove this message or want a copy EN join the Telegram channel ");

        // A null listener attaches no action, so pressing the button only dismisses the dialog.
        b.setPositiveButton("join", null);

        // Back and outside taps cannot dismiss the dialog. Only the button can close it.
        b.setCancelable(false);
        b.show();
    }

    // ================= 2️⃣ دايلوج + زر ينادي Navigator
    public static void showNoticeAndRun(final Activity activity) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("🦠Sample-Notice🦠");
        b.setMessage("To remove this message or want a copy EN join the Telegram channel ");

        // The anonymous listener captures the activity parameter, which is why that parameter is
        // declared final.
        b.setPositiveButton("join", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                Navigator.navigate(activity, "");
            }
        });

        b.setCancelable(false);
        b.show();
    }

    // ================= 3️⃣ دايلوج + فتح لينك القناة
    public static void showNoticeAndOpenChannel(final Activity activity) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("🦠Sample-Notice🦠");
        b.setMessage("To remove this message or want a copy EN join the Telegram channel ");

        b.setPositiveButton("join", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                LinkOpener.open(activity, "https://channel.example/join");
            }
        });

        b.setCancelable(false);
        b.show();
    }
}
