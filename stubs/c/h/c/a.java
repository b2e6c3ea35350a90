// Stand-in for AndroidX's ContextCompat (shrunk name c.h.c.a).
package c.h.c;

import android.content.Context;

public class a {
    /** A colour resource's value. */
    public static int a(Context context, int colourRes) {
        // No theme is applied here, unlike ContextCompat, which uses the context's theme from API
        // 23 on.
        return context.getResources().getColor(colourRes);
    }
}
