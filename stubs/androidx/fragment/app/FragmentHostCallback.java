// Stand-in for AndroidX's FragmentHostCallback: the activity a fragment is attached to.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

/**
 * Concrete and holding only the activity, unlike AndroidX's abstract FragmentHostCallback.
 */
public class FragmentHostCallback<E> {
    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
