// Stand-in for the root-shell library's Shell (shrunk name d.d.a.b): holds the cached shell.
package d.d.a;

import java.io.IOException;

import d.d.a.c.k;

public class b {
    /** The shell in use, or null. */
    public static k cached;

    /** The shell in use, started when there is none. */
    public static synchronized k shell() throws IOException {
        // A cached shell that has died is still returned here, while libsu starts a new one.
        if (cached == null) {
            cached = new k();
        }
        return cached;
    }
}
