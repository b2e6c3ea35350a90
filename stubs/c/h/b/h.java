// Stand-in for AndroidX's NotificationCompat.Action (shrunk name c.h.b.h).
package c.h.b;

import android.app.PendingIntent;

/**
 * Holds only icon, title and intent, unlike AndroidX's action, which also carries extras.
 */
public class h {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public h(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
