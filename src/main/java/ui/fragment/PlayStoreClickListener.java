/*
 * Opens a developer store page through an ACTION_VIEW intent. If no installed app handles it, the
 * ActivityNotFoundException is only printed and the tap has no visible effect.
 */
package ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PlayStoreClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789&hl=en");
            fragment.h().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public PlayStoreClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }
}
