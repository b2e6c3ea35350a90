/*
 * Sends broadcasts to the app's own receivers and checks what they post and write: the stored
 * profile reapplied at boot unless switched off, a reboot prompt after an update, and a reboot
 * service that acts on one action only. Paths are built from the files directory by hand, and
 * background scripts are polled with await.
 */
package com.rallavik.zeetaatweaks;

import static com.rallavik.zeetaatweaks.MainScreenTest.await;
import static com.rallavik.zeetaatweaks.MainScreenTest.idle;
import static com.rallavik.zeetaatweaks.MainScreenTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.rallavik.zeetaatweaks.receivers.PackageReplacedReceiver;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import d.d.a.c.k;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    final Application app = RuntimeEnvironment.getApplication();
    final File data = new File(app.getFilesDir(), "data");

    List<Notification> broadcast(String action) {
        // setPackage limits delivery to this app's receivers; idle lets them run before the
        // notifications are read.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        idle();
        // Returns every notification still active, not only new ones, so counts add up across
        // calls.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void bootAppliesTheStoredProfileUnlessSwitchedOff() throws Exception {
        data.mkdirs();
        // Profile 4 and no apply_on_boot file: a missing switch counts as on.
        Files.writeString(new File(data, "profile").toPath(), "4");
        List<Notification> posted = broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(1, posted.size());
        assertEquals("Successfully applied on Boot", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The script runs off the main thread, so the log is polled rather than read once.
        await(() -> "Extreme profile applied\n".equals(read(new File(data, "profile.log").getPath())));

        Files.writeString(new File(data, "apply_on_boot").toPath(), "true");
        // Still 1 after a second boot, so a repeat post does not add a second active notification.
        assertEquals(1, broadcast(Intent.ACTION_BOOT_COMPLETED).size());
        Files.writeString(new File(data, "apply_on_boot").toPath(), "false");
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        assertEquals(0, broadcast(Intent.ACTION_BOOT_COMPLETED).size());
    }

    @Test
    public void appUpdateAsksForAReboot() {
        List<Notification> posted = broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        assertTrue(app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean("app_updated", false));
        assertEquals(1, posted.size());
        Notification notice = posted.get(0);
        assertEquals("Reboot required", notice.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notice.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().startsWith("Application has updated"));
        assertEquals("Reboot", notice.actions[0].title);
        // The button's PendingIntent must start RebootService with the action reboot.
        Intent reboot = shadowOf(notice.actions[0].actionIntent).getSavedIntent();
        assertEquals(PackageReplacedReceiver.RebootService.class.getName(), reboot.getComponent().getClassName());
        assertEquals("reboot", reboot.getAction());
    }

    @Test
    public void rebootServiceRebootsOnlyForTheRebootAction() throws Exception {
        k.DEVICE_LOG.delete();
        // The other action goes first; the log must end up holding exactly one reboot command, so
        // that action ran nothing.
        for (String action : new String[] {"other", "reboot"}) {
            Intent intent = new Intent(app, PackageReplacedReceiver.RebootService.class).setAction(action);
            Robolectric.buildService(PackageReplacedReceiver.RebootService.class, intent).create().startCommand(0, 1);
        }
        await(() -> "svc power reboot\n".equals(read(k.DEVICE_LOG.getPath())));
    }
}
