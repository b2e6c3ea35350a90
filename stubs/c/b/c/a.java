// Stand-in for AndroidX AppCompat's ActionBar (shrunk name c.b.c.a) over the framework ActionBar.
package c.b.c;

import android.app.ActionBar;

/**
 * Forwards each call to a framework ActionBar, while AppCompat's ActionBar is abstract.
 */
public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Home as up. */
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Show home. */
    public void n(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    public void q() {
        bar.show();
    }
}
