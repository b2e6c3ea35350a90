/*
 * Each click starts the memory clean on a new background thread, keeping the shell commands off
 * the UI thread. Repeated taps start parallel runs.
 */
package ui.fragment;

import android.view.View;

public final class MemoryCleanClickListener implements View.OnClickListener {
    public final MainFragment tweaksFragment;

    @Override
    public final void onClick(View view) {
        new Thread(new MemoryCleanRunnable(tweaksFragment)).start();
    }

    public MemoryCleanClickListener(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
