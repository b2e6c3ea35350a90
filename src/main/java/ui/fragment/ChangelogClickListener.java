/*
 * Shows the changelog in a bottom sheet when tapped. It inflates the explanation layout, fills the
 * title and body from string resources and closes the sheet through the OK button.
 */
package ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rallavik.zeetaatweaks.R;

import app.tweaks.ui.util.DialogDismissListener;

public final class ChangelogClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {
        // A new dialog is built on each tap, so repeated taps each open their own sheet.
        FragmentActivity activity = this.fragment.h();
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_explanation_dialog, null, false);
        // findViewById on the dialog finds views only after this call. Each id below must be in
        // the layout, or the call throws.
        dialog.setContentView(contentView);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(R.string.changelog);
        ((TextView) dialog.findViewById(R.id.tv_detail)).setText(R.string.changelog_list);
        // The OK button gets a DialogDismissListener holding this same dialog instance.
        dialog.findViewById(R.id.button_ok).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    public ChangelogClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }
}
