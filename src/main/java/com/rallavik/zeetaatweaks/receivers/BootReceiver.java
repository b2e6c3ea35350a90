/*
 * Acts once the device reports boot completed. If the stored switch is enabled, it posts an
 * apply-on-boot notification that opens the app when tapped. It then starts the profile script
 * whose number is stored in the profile file. The trailing & puts that script in the shell's
 * background.
 */
package com.rallavik.zeetaatweaks.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import c.h.b.j;

import com.rallavik.zeetaatweaks.R;

import app.common.config.AppConstants;
import app.tweaks.ui.util.SettingsHelper;

public class BootReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        final SettingsHelper shell = new SettingsHelper();
        // Runs for every broadcast, before the action is checked.
        AppConstants.init(context.getFilesDir().getAbsolutePath());

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            String enabled = shell.readFile(AppConstants.SWITCH_PATH, true);
            // Whitespace is trimmed only for this emptiness test, so an empty switch file counts
            // as enabled. The comparison below needs the exact text true; values such as false or
            // True skip everything.
            if (enabled.trim().equals("")) {
                enabled = "true";
            }
            if (enabled.equals("true")){
                j builder = new j(context, "apply_on_boot");
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Intent notificationIntent = context.getPackageManager()
                        .getLaunchIntentForPackage("com.rallavik.zeetaatweaks");
                // Request code 0 with FLAG_UPDATE_CURRENT reuses the same pending intent on every
                // boot.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // Channels exist only from Android O on; older versions post without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("apply_on_boot",
                            "Apply on boot", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    if (mNotificationManager != null) {
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                // The notification is posted before any script starts, so its text does not depend
                // on how the script turns out.
                builder.d = j.b("Successfully applied on Boot");
                builder.e = pendingIntent;
                builder.n.icon = R.drawable.ic_rallavik;
                builder.f = Notification.PRIORITY_MAX;
                builder.j = context.getResources().getColor(R.color.light_color_accent);
                builder.k = Notification.VISIBILITY_PUBLIC;
                builder.c(false);
                if (mNotificationManager != null) {
                    // Notification ID 0 is shared with the update notice in
                    // PackageReplacedReceiver, so whichever is posted last replaces the other.
                    mNotificationManager.notify(0, builder.a());
                }

                // "0" to "4" select AI, battery, balanced, performance and extreme, as the sliders
                // store them. Any other value, including empty, runs no script.
                String selectedMode = shell.readFile(AppConstants.PROFILE_PATH, true);
                // For example, a stored 2 loads binary/tweaks/profile_balanced, appends & and
                // executes it.
                switch(selectedMode){
                case "0":
                    shell.execute(
                            shell.loadAsset("binary/tweaks/profile_zts_ai",
                                    context) + " &", true);
                    break;
                case "1":
                    shell.execute(
                            shell.loadAsset("binary/tweaks/profile_battery",
                                    context) + " &", true);
                    break;
                case "2":
                    shell.execute(
                            shell.loadAsset("binary/tweaks/profile_balanced",
                                    context) + " &", true);
                    break;
                case "3":
                    shell.execute(
                            shell.loadAsset("binary/tweaks/profile_performance",
                                    context) + " &", true);
                    break;
                case "4":
                    shell.execute(
                            shell.loadAsset("binary/tweaks/profile_extreme",
                                    context) + " &", true);
                    break;
                }
            }
        }
    }
}
