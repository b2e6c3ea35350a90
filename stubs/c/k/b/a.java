// Stand-in for AndroidX's fragment transaction (shrunk name c.k.b.a) over the framework one.
package c.k.b;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a {
    private final q manager;
    /** Enter, exit, pop-enter and pop-exit animations. */
    public int b_3, c_4, d_4, e;
    /** Adding to the back stack is allowed. */
    public boolean h = true;
    /** Add to the back stack, under the name i. */
    public boolean g;
    public String i;
    private int containerId;
    private Fragment fragment;

    public a(q manager) {
        this.manager = manager;
    }

    /** Replace. */
    public void d(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    /** Commit. */
    public void f() {
        FragmentTransaction t = manager.manager.beginTransaction();
        t.setCustomAnimations(b_3, c_4, d_4, e);
        t.replace(containerId, fragment);
        if (g) {
            t.addToBackStack(i);
        }
        // Calling f() again commits again here, while AndroidX throws once a transaction is
        // committed.
        t.commit();
    }
}
