// Stand-in for AndroidX AppCompat's activity (shrunk name c.b.c.h) on the framework Activity.
package c.b.c;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import c.k.b.q;

public class h extends FragmentActivity {
    private q fragments;

    /** This activity's fragment manager. */
    public q m() {
        if (fragments == null) {
            fragments = new q(getFragmentManager());
        }
        return fragments;
    }

    /** The delegate that sets the toolbar as action bar. */
    public k q() {
        // Builds a new k on every call, whereas AppCompat's getDelegate keeps one delegate per
        // activity.
        return new k(this);
    }

    /** The action bar. */
    public a r() {
        return new a(getActionBar());
    }

    /** Navigate-up hook: called when the home/up item is selected. */
    public boolean v() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return v();
        }
        return super.onOptionsItemSelected(item);
    }
}
