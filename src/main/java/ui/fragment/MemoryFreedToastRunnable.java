package ui.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Both amounts arrive already divided once by 1024.
 */
public final class MemoryFreedToastRunnable implements Runnable {
    public final MainFragment tweaksFragment;
    public final long memoryFreed;
    public final long freeRam;

    @Override
    public final void run() {
        Fragment fragment = this.tweaksFragment;
        long freed = this.memoryFreed;
        long free = this.freeRam;
        // The screen was left while the clean ran: there is no activity to show the toast.
        if (fragment.h() == null) {
            return;
        }
        // A second division by 1024 gives the MB shown. A freed amount of zero or less is printed
        // as 0.
        Toast.makeText(fragment.h(), new StringBuilder("Freed up ").append(freed <= 0 ? (Object) 0 : (Object) String.valueOf(freed / 1024)).append("MB\nFree RAM: ").append(free / 1024).append("MB").toString(), 1).show();
    }

    public MemoryFreedToastRunnable(MainFragment tweaksFragment, long memoryFreed, long freeRam) {
        this.tweaksFragment = tweaksFragment;
        this.memoryFreed = memoryFreed;
        this.freeRam = freeRam;
    }
}
