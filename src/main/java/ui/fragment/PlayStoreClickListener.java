package ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store developer page for the link below.
 */
public final class PlayStoreClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.h();
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789&hl=en");
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public PlayStoreClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }
}
