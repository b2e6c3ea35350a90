// Stand-in for AndroidX's Fragment (shrunk member names), built on the framework's
// android.app.Fragment, whose FragmentManager does the lifecycle, back stack and options menu.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;

/**
 * Extends the framework Fragment, unlike AndroidX's Fragment, which is its own class run by its
 * own FragmentManager.
 */
public class Fragment extends android.app.Fragment {
    /** Set by overrides of the hooks below, as "super was called". */
    public boolean D;
    /** The host while attached, else null. */
    public FragmentHostCallback<?> mHost;

    public final FragmentActivity h() {
        return (FragmentActivity) getActivity();
    }

    public final void q0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** Resumed. */
    public void c0() {
        D = true;
    }

    /** Paused. */
    public void X() {
        D = true;
    }

    /** View destroyed. */
    public void O() {
        D = true;
    }

    /** Prepare options menu. */
    public void Z(Menu menu) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mHost = new FragmentHostCallback<>((FragmentActivity) activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        c0();
    }

    @Override
    public void onPause() {
        super.onPause();
        X();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Z(menu);
    }
}
