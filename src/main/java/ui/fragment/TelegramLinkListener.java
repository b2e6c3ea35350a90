/*
 * Opens a chat link through an ACTION_VIEW intent. When no app can handle the link, the exception
 * is printed and nothing else happens.
 */
package ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class TelegramLinkListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only ActivityNotFoundException is caught; other failures, such as an unattached
        // fragment, still propagate.
        try {
            Uri uri = Uri.parse("https://t.me/example_dev");
            fragment.h().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public TelegramLinkListener(AboutFragment fragment) {
        this.fragment = fragment;
    }
}
