package ui.fragment;

import android.widget.Toast;

/**
 * Both amounts arrive already divided once by 1024.
 */
public final class MemoryFreedToastRunnable implements Runnable {
    public final MainFragment tweaksFragment;
    public final long memoryFreed;
    public final long freeRam;

    @Override
    public final void run() {
        // The screen was left while the clean ran: there is no activity to show the toast.
        if (tweaksFragment.h() == null) {
            return;
        }
        // A second division by 1024 gives the MB shown. A freed amount of zero or less is printed
        // as 0.
        Toast.makeText(tweaksFragment.h(), "Freed up " + (memoryFreed <= 0 ? 0 : memoryFreed / 1024) + "MB\nFree RAM: " + freeRam / 1024 + "MB", Toast.LENGTH_LONG).show();
    }

    public MemoryFreedToastRunnable(MainFragment tweaksFragment, long memoryFreed, long freeRam) {
        this.tweaksFragment = tweaksFragment;
        this.memoryFreed = memoryFreed;
        this.freeRam = freeRam;
    }
}
