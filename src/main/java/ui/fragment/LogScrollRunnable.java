/*
 * Scrolls the log down to its end when run. It reads the binding at run time, so it fails if the
 * binding was already cleared.
 */
package ui.fragment;

import android.view.View;

public final class LogScrollRunnable implements Runnable {
    public final LogFragment logFragment;

    @Override
    public final void run() {
        this.logFragment.binding.scrollView.q(View.FOCUS_DOWN);
    }

    public LogScrollRunnable(LogFragment logFragment) {
        this.logFragment = logFragment;
    }
}
