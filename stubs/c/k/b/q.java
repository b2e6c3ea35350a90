// Stand-in for AndroidX's FragmentManager (shrunk name c.k.b.q) over the framework one.
package c.k.b;

import android.app.FragmentManager;

import java.util.ArrayList;

public class q {
    public final FragmentManager manager;
    /** Back-stack listeners, each told f() on every change; null until a caller makes it. */
    public ArrayList<e_2> j;

    public q(FragmentManager manager) {
        this.manager = manager;
        manager.addOnBackStackChangedListener(() -> {
            if (j != null) {
                for (e_2 listener : new ArrayList<>(j)) {
                    listener.f();
                }
            }
        });
    }

    /** Back-stack count. */
    public int I() {
        return manager.getBackStackEntryCount();
    }

    /** Runs a pop. */
    public void z(g pop, boolean allowStateLoss) {
        // allowStateLoss is ignored here: the framework pop is always queued as if state loss were
        // not allowed, unlike AndroidX, which honours the flag.
        if (pop.id >= 0) {
            manager.popBackStack(pop.id, pop.flags);
        } else {
            manager.popBackStack(pop.name, pop.flags);
        }
    }

    public interface e_2 {
        void f();
    }

    /** A pop: (null, -1, 0) pops the top entry. */
    public class g {
        public final String name;
        public final int id;
        public final int flags;

        public g(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }
    }
}
