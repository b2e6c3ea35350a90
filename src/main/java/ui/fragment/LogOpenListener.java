/*
 * When clicked, opens a new LogFragment through MainActivity's showFragment. The cast throws
 * unless the fragment's host is a MainActivity.
 */
package ui.fragment;

import android.view.View;

import com.rallavik.zeetaatweaks.MainActivity;

public final class LogOpenListener implements View.OnClickListener {
    public final MainFragment tweaksFragment;

    @Override
    public final void onClick(View view) {
        ((MainActivity) tweaksFragment.h()).showFragment(new LogFragment(), true, true);
    }

    public LogOpenListener(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
