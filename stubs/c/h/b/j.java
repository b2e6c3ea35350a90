// Stand-in for AndroidX's NotificationCompat.Builder (shrunk name c.h.b.j), building a framework
// android.app.Notification.
package c.h.b;

import android.app.Notification;
import android.content.Context;
import android.app.PendingIntent;
import android.os.Build;

import java.util.ArrayList;

public class j {
    private final Context context;
    private final String channelId;
    /** Actions. */
    public ArrayList<h> b = new ArrayList<>();
    /** Title. */
    public CharSequence d;
    /** Content intent. */
    public PendingIntent e;
    /** Priority, colour and visibility. */
    public int f, j, k;
    /** Style. */
    public i h;
    /** Carries the small icon and the flags. */
    public Notification n = new Notification();

    public j(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text to use. */
    public static CharSequence b(CharSequence text) {
        // The text is returned whole here, while NotificationCompat cuts it to 5120 characters.
        return text;
    }

    /** Auto-cancel. */
    public void c(boolean autoCancel) {
        n.flags = autoCancel ? n.flags | Notification.FLAG_AUTO_CANCEL : n.flags & ~Notification.FLAG_AUTO_CANCEL;
    }

    /** Sets the style. */
    public void d(i style) {
        if (h != style) {
            h = style;
            if (style.a != this) {
                style.a = this;
                d(style);
            }
        }
    }

    /** Builds the notification. */
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setContentTitle(d).setContentIntent(e).setSmallIcon(n.icon).setPriority(f)
                .setColor(j).setVisibility(k)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (h != null) {
            // Only the big text is carried over, with no big content title or summary line.
            builder.setStyle(new Notification.BigTextStyle().bigText(h.b));
        }
        for (h action : b) {
            builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.intent).build());
        }
        return builder.build();
    }
}
