/*
 * Holds the three views of the log screen. LogFragment builds it only after both child views are
 * found, so code can read them as plain fields.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallavik.zeetaatweaks.utils.MaxHeightScrollView;

public final class LogViewBinding {
  public final ConstraintLayout root;

  public final TextView logOutput;

  public final MaxHeightScrollView scrollView;

  public LogViewBinding(ConstraintLayout root, TextView logOutput,
      MaxHeightScrollView scrollView) {
    this.root = root;
    this.logOutput = logOutput;
    this.scrollView = scrollView;
  }
}
