// Stand-in for AndroidX's NotificationCompat.BigTextStyle (shrunk name c.h.b.i).
package c.h.b;

public class i {
    /** Its builder. */
    public j a;
    /** The big text. */
    public CharSequence b;
}
