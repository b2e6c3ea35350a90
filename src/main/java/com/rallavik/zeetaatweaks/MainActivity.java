/*
 * Hosts one fragment container and switches screens in it. At startup the main screen goes in
 * without stacking. The overflow menu's settings and about entries go in through showFragment with
 * a back-stack entry, which the Up handler in v and the back handler pop again. A listener added
 * in onCreate calls updateNavigationState, so the Up arrow follows the stacked count. At top level
 * a back press needs a second press within two seconds to leave. Destroying the activity closes
 * the shell cached by AppConstants, if one exists.
 */
package com.rallavik.zeetaatweaks;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import c.b.c.h;
import c.k.b.a;
import c.k.b.q;

import com.google.android.material.appbar.MaterialToolbar;

import app.common.config.AppConstants;
import ui.fragment.AboutFragment;
import ui.fragment.MainFragment;
import ui.fragment.SettingsFragment;
import app.tweaks.ui.util.SettingsHelper;

import d.d.a.c.k;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends h implements q.e_2 {

    public final SettingsHelper shell = new SettingsHelper();
    /**
     * Set by the first top-level back press and cleared by the posted callback two seconds later.
     * Only a press inside that window falls through to the default back handling.
     */
    public boolean exitPending;

    @Override
    public void onBackPressed() {
        // A nonzero count from m().I() sends the press straight on. The double-press guard applies
        // only when that count is zero.
        if (exitPending || m().I() != 0) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the calling thread's looper, so the reset runs on that thread
            // after 2000 ms.
            new Handler().postDelayed(() -> exitPending = false, 2000);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MaterialToolbar topAppBar = findViewById(R.id.toolbar);
        q().x(topAppBar);
        q mgr = m();
        q.e_2 listener = this::updateNavigationState;
        // The listener list starts out null and is created on first use. Each onCreate appends one
        // more listener.
        if (mgr.j == null) {
            mgr.j = new ArrayList<>();
        }
        mgr.j.add(listener);
        // After recreation savedInstanceState is non-null, so the restored screen is not replaced
        // by a fresh MainFragment.
        if (savedInstanceState == null) {
            showFragment(new MainFragment(), false, true);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        try {
            // The shell is closed only if one was cached. A failed close is printed and otherwise
            // ignored, so teardown carries on.
            k cachedShell = AppConstants.cachedShell();
            if (cachedShell != null) {
                cachedShell.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override public boolean v() {
        // When the user taps the Up button: pop the backstack
        m().z(m().new g(null, -1, 0), false);
        return true; // Consume event
    }

    /**
     * Puts fragment into R.id.fragment_container and commits. With showUp true it first checks
     * t.h, which the thrown message ties to being allowed onto the back stack, then records the
     * entry. With showUp false nothing is recorded, so a top-level switch leaves nothing to pop.
     * slideAnim sets the same two animations in both branches.
     */
    public void showFragment(Fragment fragment, boolean showUp, boolean slideAnim) {
        q mgr = m();
        a t = new a(mgr);

        if (showUp) {
            if (slideAnim) {
                t.b_3 = R.anim.fragment_open_enter;
                t.c_4 = R.anim.fragment_fade_exit;
                // Only the first two animation slots get resources; the other two stay 0.
                t.d_4  = 0;
                t.e   = 0;
            }
            // REPLACE the visible fragment
            t.d(R.id.fragment_container, fragment);
            // ADD to the back stack, so “Up” works
            if (!t.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            t.g = true;
            t.i = null;
        } else {
            // Top‐level switch: just REPLACE, don’t stack
            if (slideAnim) {
                t.b_3 = R.anim.fragment_open_enter;
                t.c_4 = R.anim.fragment_fade_exit;
                t.d_4  = 0;
                t.e   = 0;
            }
            t.d(R.id.fragment_container, fragment);
        }

        t.f();
    }

    @Override public void f() {
        updateNavigationState();  // keep the Up arrow state in sync
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.overflow_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Fragment fragment;
        // Only the settings and about items are handled here. Any other id goes to the superclass,
        // whose result is returned.
        if (id == R.id.action_settings) {
            fragment = new SettingsFragment();
        } else if (id == R.id.action_about) {
            fragment = new AboutFragment();
        } else {
            return super.onOptionsItemSelected(item);
        }
        showFragment(fragment, true, true);
        return true;
    }

    public void updateNavigationState() {
        // Both calls get the same flag, which is true when at least one entry is stacked.
        boolean hasBackStack = m().I() > 0;
        r().m(hasBackStack);
        r().n(hasBackStack);
    }
}
