package ui.fragment;

import android.view.View;

import java.util.Objects;

/**
 * Each click starts its own thread, so quick repeat clicks run cleanups side by side.
 */
public final class MemoryCleanClickListener implements View.OnClickListener {
    public final MainFragment tweaksFragment;

    @Override
    public final void onClick(View view) {
        MainFragment tweaksFragment = this.tweaksFragment;
        Objects.requireNonNull(tweaksFragment);
        new Thread(new MemoryCleanRunnable(tweaksFragment)).start();
    }

    public MemoryCleanClickListener(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
