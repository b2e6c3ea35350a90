/*
 * Extends BootReceiver but replaces onReceive without calling super, so none of the boot work runs
 * here. It acts only on the app-updated broadcast. It records app_updated as true in
 * app_preferences and posts a notification that opens the app and carries a Reboot action. That
 * action starts RebootService, which runs a shell command to reboot the device.
 */
package com.rallavik.zeetaatweaks.receivers;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;

import c.h.b.h;
import c.h.b.i;
import c.h.b.j;

import com.rallavik.zeetaatweaks.R;

import app.common.config.AppConstants;
import app.tweaks.ui.util.SettingsHelper;

public class PackageReplacedReceiver extends BootReceiver {

    public SharedPreferences prefs;
    /**
     * Static so that the static nested RebootService can reach it.
     */
    public static final SettingsHelper shell = new SettingsHelper();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            AppConstants.init(context.getFilesDir().getAbsolutePath());
            prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
            // apply writes in the background instead of blocking the receiver.
            prefs.edit().putBoolean("app_updated", true).apply();
            j rebootBuilder = new j(context, "package_replaced");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage("com.rallavik.zeetaatweaks");
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent rebootIntent = new Intent(context, PackageReplacedReceiver.RebootService.class).setAction("reboot");
            // FLAG_ONE_SHOT lets this pending intent be sent only once.
            PendingIntent rebootPendingIntent = PendingIntent.getService(context, 0, rebootIntent, PendingIntent.FLAG_ONE_SHOT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("package_replaced",
                        "App updated", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);}
            }
            rebootBuilder.d = j.b("Reboot required");
            i bigTextStyle = new i();
            bigTextStyle.b = j.b("Application has updated, reboot required in order to apply new update changes.");
            // Links style and builder to each other. The identity checks skip work that is already
            // done, so rebootBuilder.d gets the style only on the first link.
            if (rebootBuilder.h != bigTextStyle) {
                rebootBuilder.h = bigTextStyle;
                if (bigTextStyle.a != rebootBuilder) {
                    bigTextStyle.a = rebootBuilder;
                    rebootBuilder.d(bigTextStyle);
                }
            }
            rebootBuilder.e = pendingIntent;
            rebootBuilder.n.icon = R.drawable.ic_rallavik;
            rebootBuilder.f = Notification.PRIORITY_MAX;
            rebootBuilder.j = context.getResources().getColor(R.color.light_color_accent);
            // Tapping Reboot sends rebootPendingIntent to RebootService instead of opening the
            // app.
            rebootBuilder.b.add(new h(0, "Reboot", rebootPendingIntent));
            rebootBuilder.k = Notification.VISIBILITY_PUBLIC;
            rebootBuilder.c(false);
            if (notificationManager != null) {
                notificationManager.notify(0, rebootBuilder.a());
            }
        }
    }

    /**
     * IntentService handles each intent on a worker thread, so the blocking shell call stays off
     * the main thread.
     */
    public static class RebootService extends IntentService {
        public RebootService() {
            super(RebootService.class.getSimpleName());
        }
        @Override public void onHandleIntent(Intent intent) {
            String action = intent.getAction();
            // Only the reboot action set in onReceive does anything; a null or other action is
            // ignored.
            if (action != null) {
                if (action.equals("reboot")) {
                    // Tries svc power reboot first, with its output discarded. The plain reboot
                    // command runs only if that exits nonzero.
                    shell.execute("if ! svc power reboot " +
                            "> /dev/null; then reboot; fi;", true);
                }
            }
        }
    }
}
