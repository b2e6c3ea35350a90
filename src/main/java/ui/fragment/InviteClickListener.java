/*
 * Builds a plain-text ACTION_SEND intent carrying an invite message and starts it from the about
 * fragment when tapped.
 */
package ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

public final class InviteClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Join to download Sample Tweak: https://t.me/example_group");
        intent.setType("text/plain");
        // The intent starts through the fragment's host with request code -1, so no result comes
        // back. A fragment that is not attached has no host and gets an IllegalStateException
        // instead.
        FragmentHostCallback<?> host = fragment.mHost;
        if (host != null) {
            host.onStartActivityFromFragment(fragment, intent, -1, null);
            return;
        }
        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
    }

    public InviteClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }
}
