package ui.fragment;

/**
 * binding is read at run time, so it must still be set when the post runs.
 */
public final class LogScrollRunnable implements Runnable {
    public final LogFragment logFragment;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN
        this.logFragment.binding.scrollView.q(130);
    }

    public LogScrollRunnable(LogFragment logFragment) {
        this.logFragment = logFragment;
    }
}
