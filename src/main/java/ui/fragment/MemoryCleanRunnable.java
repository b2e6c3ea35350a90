package ui.fragment;

import android.app.ActivityManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Runs on a worker thread started by MemoryCleanClickListener.
 */
public final class MemoryCleanRunnable implements Runnable {
    public final MainFragment tweaksFragment;

    // Drops caches, then reports the freed and the remaining RAM.
    @Override
    public final void run() {
        // Taken before the slow commands: once the user has left the screen, h() returns null.
        FragmentActivity activity = tweaksFragment.h();
        long usedBefore = tweaksFragment.prefs.getUsedMemory(activity);
        tweaksFragment.prefs.execute("sync; sysctl -w vm.drop_caches=3; am kill-all; sysctl -w vm.shrink_memory=1", true);
        // Used memory is read before and after the commands. The difference is negative if usage
        // grew, and the toast shows that as 0.
        long freed = (usedBefore - tweaksFragment.prefs.getUsedMemory(activity)) / 1024;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Divided by 1024 here and again in the toast: 2147483648 becomes 2097152, then 2048 MB.
        long freeMemory = (info.totalMem - tweaksFragment.prefs.getUsedMemory(activity)) / 1024;
        // Toasts must be shown from the UI thread.
        activity.runOnUiThread(new MemoryFreedToastRunnable(tweaksFragment, freed, freeMemory));
    }

    public MemoryCleanRunnable(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
