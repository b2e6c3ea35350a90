// Stand-in for AndroidX's FragmentActivity: the activity type that Fragment.h() returns.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike AndroidX's, which extends ComponentActivity.
 */
public class FragmentActivity extends Activity {
}
