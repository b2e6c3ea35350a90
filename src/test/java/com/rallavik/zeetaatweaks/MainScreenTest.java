/*
 * Drives the real activities under Robolectric to check the main screen: launch through the
 * splash, the RAM gauge, the profile sliders, the boost button, the log screen and the root
 * shell's lifetime. The static helpers here are shared with the other test classes. Work posted to
 * the main looper runs only when a helper idles it, and background work is polled with await.
 * Files are read straight from the AppConstants paths, and the file at k.DEVICE_LOG is cleared
 * before each test so that command checks see only that test's commands.
 */
package com.rallavik.zeetaatweaks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ncorti.slidetoact.SlideToActView;
import com.rallavik.zeetaatweaks.utils.CircularProgressBar;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.common.config.AppConstants;
import d.d.a.c.k;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final long MB = 1024 * 1024;

    /** Launches the app as the home screen does: the splash, then the activity it starts. */
    static ActivityController<MainActivity> start() {
        // setup runs create, start and resume; the assert below fails unless the splash has
        // already finished by then.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        // Building MainActivity from the splash's intent gives it the same intent a real launch
        // would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the slider's knob to the far end. */
    static void slide(Activity activity, int id) {
        SlideToActView slider = activity.findViewById(id);
        float end = slider.getWidth() - 1, y = slider.getHeight() / 2f;
        // With V true the drag runs from the right end to x 0, otherwise from x 1 to the right
        // end; width - 1 keeps both ends inside the view.
        float from = slider.V ? end : 1, to = slider.V ? 0 : end;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at the start point, then move and up at the far end, all at time 0 and at mid
            // height.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? from : to, y, 0));
        }
        idle();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The file's text, or null when there is none. */
    static String read(String path) {
        try {
            return Files.readString(Path.of(path));
        } catch (NoSuchFileException e) {
            // Returning null lets tests tell a deleted file from an empty one.
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits for work on other threads or processes, running the main looper meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s; each round idles the main looper so that posts
        // from other threads, such as toasts, run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // The final assert makes a timeout fail the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    static void setMemory(long totalMb, long availMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Both operands are long, so 4096 * MB = 4294967296 does not overflow.
        info.totalMem = totalMb * MB;
        info.availMem = availMb * MB;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }

    @Before
    public void clearDeviceLog() {
        k.DEVICE_LOG.delete();
    }

    @Test
    public void splashOpensTheMainScreen() {
        MainActivity main = start().get();
        assertEquals("Acme Tuner", main.getTitle().toString());
        assertEquals("Slide to activate", text(main, R.id.activate_zts_ai_profile));
    }

    @Test
    public void ramGaugeShowsTotalUsedAndFreeAndRefreshes() {
        // 4096 MB total with 1024 MB free means 3072 MB used, and 3072 / 4096 = 75 %.
        setMemory(4096, 1024);
        MainActivity main = start().get();
        assertEquals("Total:\n4096MB", text(main, R.id.total_ram));
        assertEquals("Used:\n3072MB", text(main, R.id.used_ram));
        assertEquals("Free:\n1024MB", text(main, R.id.free_ram));
        assertEquals(75, ((CircularProgressBar) main.findViewById(R.id.ram_usage)).progress);
        setMemory(4096, 2048);
        // The screen must refresh within one second of looper time; 2048 free of 4096 gives 2048
        // used and 50 %.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Used:\n2048MB", text(main, R.id.used_ram));
        assertEquals(50, ((CircularProgressBar) main.findViewById(R.id.ram_usage)).progress);
    }

    @Test
    public void slidingAProfileStoresItRunsItsScriptAndSlidingBackTurnsItOff() {
        MainActivity main = start().get();
        slide(main, R.id.activate_battery_profile);
        // Battery is stored as profile 1 and performance as 3; the log is appended to, so the
        // second check looks only at its end.
        assertEquals("1", read(AppConstants.PROFILE_PATH));
        assertEquals("Battery profile applied\n", read(AppConstants.LOG_PATH));
        assertEquals("Slide to disable", text(main, R.id.activate_battery_profile));

        slide(main, R.id.activate_performance_profile);
        assertEquals("3", read(AppConstants.PROFILE_PATH));
        assertTrue(read(AppConstants.LOG_PATH).endsWith("Performance profile applied\n"));
        assertEquals("Slide to disable", text(main, R.id.activate_performance_profile));
        for (int other : new int[] {R.id.activate_zts_ai_profile, R.id.activate_battery_profile,
                R.id.activate_balanced_profile, R.id.activate_extreme_profile}) {
            assertEquals("Slide to activate", text(main, other));
        }

        // Sliding the active profile again deletes the stored profile file, so read returns null.
        slide(main, R.id.activate_performance_profile);
        assertNull(read(AppConstants.PROFILE_PATH));
        assertEquals("Slide to activate", text(main, R.id.activate_performance_profile));
        assertFalse(((SlideToActView) main.findViewById(R.id.activate_performance_profile)).V);
    }

    @Test
    public void storedProfileIsShownActiveOnResume() throws IOException {
        ActivityController<MainActivity> controller = start();
        // Written behind the screen's back; only the pause and resume make it read the file again.
        Files.writeString(new File(AppConstants.PROFILE_PATH).toPath(), "4");
        controller.pause().resume();
        assertEquals("Slide to disable", text(controller.get(), R.id.activate_extreme_profile));
        assertEquals("Slide to activate", text(controller.get(), R.id.activate_zts_ai_profile));
    }

    @Test
    public void boostCleansMemoryInTheRootShellAndToastsTheResult() throws Exception {
        setMemory(4096, 1024);
        MainActivity main = start().get();
        main.findViewById(R.id.boost).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // The shadow memory does not change during the clean, so free RAM stays 1024 MB and the
        // freed amount is 0.
        assertEquals("Freed up 0MB\nFree RAM: 1024MB", ShadowToast.getTextOfLatestToast());
        // The three commands must appear in this order, each on its own line.
        assertEquals("sysctl -w vm.drop_caches=3\nam kill-all\nsysctl -w vm.shrink_memory=1\n", read(k.DEVICE_LOG.getPath()));
    }

    @Test
    public void boostOutlivingTheScreenDoesNotCrash() throws Exception {
        ActivityController<MainActivity> controller = start();
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Catches uncaught exceptions from any thread, including the clean's worker; the finally
        // restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // Holding the shell keeps the clean waiting in its commands while the screen is left.
            synchronized (AppConstants.cachedShell()) {
                controller.get().findViewById(R.id.boost).performClick();
                // Waits until a thread in BLOCKED state has a MemoryCleanRunnable frame, showing
                // the clean is held up while this lock is taken and before the screen goes.
                await(() -> Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getState() == Thread.State.BLOCKED
                        && Arrays.stream(t.getValue()).anyMatch(frame -> frame.getClassName().endsWith("MemoryCleanRunnable"))));
                controller.pause().stop().destroy();
            }
            // Once the lock is released the clean finishes on a destroyed screen; waiting for its
            // frames to vanish and then idling runs anything it posted.
            await(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                    .noneMatch(frame -> frame.getClassName().endsWith("MemoryCleanRunnable")));
            idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }

    @Test
    public void logScreenShowsTheLogOrSaysThereIsNone() {
        MainActivity main = start().get();
        main.findViewById(R.id.log).performClick();
        idle();
        assertEquals("Log", main.getTitle().toString());
        // With no log file the screen shows this text rather than an empty view.
        assertEquals("Log doesn't exist", text(main, R.id.log_output));

        shadowOf(main).clickMenuItem(android.R.id.home);
        idle();
        slide(main, R.id.activate_balanced_profile);
        main.findViewById(R.id.log).performClick();
        idle();
        // The log holds one line ending in a newline, yet the screen shows it without that
        // newline.
        assertEquals("Balanced profile applied", text(main, R.id.log_output));
    }

    @Test
    public void destroyingTheMainScreenClosesTheRootShell() {
        ActivityController<MainActivity> controller = start();
        assertNotNull(AppConstants.cachedShell());
        controller.pause().stop().destroy();
        // Destroying the main screen is what clears the cached shell.
        assertNull(AppConstants.cachedShell());
    }
}
