/*
 * Holds the settings screen's root view and its startOnBoot switch, each stored as the constructor
 * receives it, without null checks.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of the settings screen. SettingsFragment sets its reference in onCreateView and clears it
 * in O().
 */
public final class FragmentSettingsBinding {
  public final ConstraintLayout root;

  public final SwitchMaterial startOnBoot;

  public FragmentSettingsBinding(ConstraintLayout root, SwitchMaterial startOnBoot) {
    this.root = root;
    this.startOnBoot = startOnBoot;
  }
}
