// Stand-in for AndroidX AppCompat's delegate (shrunk name c.b.c.k): sets a toolbar as action bar.
package c.b.c;

import android.app.Activity;
import android.widget.Toolbar;

public class k {
    private final Activity activity;

    public k(Activity activity) {
        this.activity = activity;
    }

    public void x(Toolbar toolbar) {
        // This uses the framework action bar; AppCompat instead wraps the toolbar in its own
        // support action bar.
        activity.setActionBar(toolbar);
    }
}
