/*
 * Each time the switch changes, writes its checked state as the text "true" or "false" to the
 * switch file, through the settings fragment's prefs helper.
 */
package ui.fragment;

import android.widget.CompoundButton;

import app.common.config.AppConstants;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment settingsFragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.settingsFragment.prefs.writeFile(AppConstants.SWITCH_PATH, isChecked ? "true" : "false", false, true);
    }

    public SwitchCheckedListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
}
