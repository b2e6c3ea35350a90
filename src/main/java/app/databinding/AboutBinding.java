/*
 * Holds the about screen's root and the views the fragment wires up, so it can reach them without
 * looking them up again.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the about screen. AboutFragment sets its reference in onCreateView and clears it in O().
 */
public final class AboutBinding {
  public final ConstraintLayout root;

  public final MaterialCardView changelog;

  public final MaterialButton inviteFriends;

  public final LinearLayout telegramLink;

  public final LinearLayout playStoreLink;

  public final TextView versionName;

  /**
   * Stores each view exactly as passed, with no null checks, so a missing view surfaces only when
   * the fragment first uses it.
   */
  public AboutBinding(ConstraintLayout root, MaterialCardView changelog,
      MaterialButton inviteFriends, LinearLayout telegramLink, LinearLayout playStoreLink,
      TextView versionName) {
    this.root = root;
    this.changelog = changelog;
    this.inviteFriends = inviteFriends;
    this.telegramLink = telegramLink;
    this.playStoreLink = playStoreLink;
    this.versionName = versionName;
  }
}
