/*
 * Lets any view close one dialog: the dialog is fixed at construction and dismissed on every
 * click.
 */
package app.tweaks.ui.util;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it was given when clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
