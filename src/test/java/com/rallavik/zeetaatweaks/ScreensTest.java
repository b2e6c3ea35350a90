/*
 * Checks the settings and about screens and the navigation around them through the toolbar menu,
 * reusing the launch and file helpers of MainScreenTest. Each screen opened from the menu adds one
 * entry to the framework back stack and is left with the up item.
 */
package com.rallavik.zeetaatweaks;

import static com.rallavik.zeetaatweaks.MainScreenTest.idle;
import static com.rallavik.zeetaatweaks.MainScreenTest.read;
import static com.rallavik.zeetaatweaks.MainScreenTest.start;
import static com.rallavik.zeetaatweaks.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.Switch;
import android.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.config.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static void open(MainActivity main, int menuItem) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(menuItem, 0);
        idle();
    }

    static void up(MainActivity main) {
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle();
    }

    @Test
    public void settingsSwitchShowsAndStoresApplyOnBoot() throws Exception {
        MainActivity main = start().get();
        open(main, R.id.action_settings);
        Switch startOnBoot = main.findViewById(R.id.start_on_boot);
        assertTrue("no stored setting counts as on", startOnBoot.isChecked());
        // A click toggles the switch and stores the new state as the text false or true.
        startOnBoot.performClick();
        assertEquals("false", read(AppConstants.SWITCH_PATH));

        up(main);
        open(main, R.id.action_settings);
        startOnBoot = main.findViewById(R.id.start_on_boot);
        // Reopening builds a new switch, which must read "false" back from the file.
        assertFalse(startOnBoot.isChecked());
        startOnBoot.performClick();
        assertEquals("true", read(AppConstants.SWITCH_PATH));
    }

    @Test
    public void aboutShowsVersionChangelogInviteAndLinks() {
        MainActivity main = start().get();
        open(main, R.id.action_about);
        assertEquals("v3.4", text(main, R.id.version_name));

        // Opens a dialog whose title view reads Changelog and whose OK button dismisses it.
        main.findViewById(R.id.changelog).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Changelog", MainScreenTest.text(sheet.findViewById(R.id.tv_title)));
        sheet.findViewById(R.id.button_ok).performClick();
        assertFalse(sheet.isShowing());

        main.findViewById(R.id.invite_friends).performClick();
        // Invite sends plain text through ACTION_SEND, starting with the invite message.
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("text/plain", invite.getType());
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join to download"));

        for (int link : new int[] {R.id.notzeetaa, R.id.paget96}) {
            main.findViewById(link).performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // Both links open web pages through ACTION_VIEW with an https address.
            assertTrue(view.getDataString().startsWith("https://"));
        }
    }

    @Test
    public void menuStacksScreensWithUpAndBackTwiceExits() {
        MainActivity main = start().get();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        ActionBar bar = main.getActionBar();
        assertTrue(menu.findItem(R.id.action_about).isVisible());
        // The main screen shows no up arrow and keeps the menu items visible.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        for (int item : new int[] {R.id.action_settings, R.id.action_about}) {
            open(main, item);
            // Each opened screen adds exactly one back-stack entry, shows up and hides both menu
            // items.
            assertEquals(1, main.getFragmentManager().getBackStackEntryCount());
            assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            assertFalse(menu.findItem(R.id.action_settings).isVisible());
            assertFalse(menu.findItem(R.id.action_about).isVisible());

            // Up pops that entry and restores the main title, the arrow state and the menu.
            up(main);
            assertEquals(0, main.getFragmentManager().getBackStackEntryCount());
            assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            assertTrue(menu.findItem(R.id.action_settings).isVisible());
            assertEquals("Acme Tuner", main.getTitle().toString());
        }

        main.onBackPressed();
        // The first Back only shows this toast and arms the exit.
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Exactly 2000 ms later the window has closed, so the next press only arms it again and
        // the press right after it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        main.onBackPressed();
        assertFalse("a press more than 2 s later only arms the exit again", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
