// Stand-in for AndroidX's NestedScrollView: a framework ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Full scroll in that direction. */
    public boolean q(int direction) {
        return fullScroll(direction);
    }
}
