/*
 * Groups the views of the tweaks screen so MainFragment's listeners reach them through one object.
 * The five profile listeners read the sliders here to reset the other profiles whenever one
 * changes. The constructor takes every view of the layout but keeps only twelve of them as fields.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ncorti.slidetoact.SlideToActView;
import com.rallavik.zeetaatweaks.utils.CircularProgressBar;

public final class TweaksBinding {
  public final ConstraintLayout root;

  /**
   * The five sliders work as a group: each profile listener handles its own slider, then resets
   * the other four to unreversed with the text "Slide to activate".
   */
  public final SlideToActView balancedSlider;

  public final SlideToActView batterySlider;

  public final SlideToActView extremeSlider;

  public final SlideToActView performanceSlider;

  public final SlideToActView aiSlider;

  public final FloatingActionButton cleanFab;

  public final TextView freeRamText;

  public final FloatingActionButton logFab;

  public final CircularProgressBar memoryProgress;

  public final TextView totalRamText;

  public final TextView usedRamText;

  // Views passed in without a field are only part of the layout.
  public TweaksBinding(ConstraintLayout root, TextView ztsAiTitle, SlideToActView balancedSlider,
      SlideToActView batterySlider, SlideToActView extremeSlider,
      SlideToActView performanceSlider, SlideToActView aiSlider, TextView balancedTitle,
      TextView balancedInfo, TextView batteryTitle, TextView batteryInfo,
      FloatingActionButton cleanFab, TextView extremeTitle, TextView extremeInfo,
      TextView freeRamText, FloatingActionButton logFab, TextView performanceTitle,
      TextView performanceInfo, CircularProgressBar memoryProgress, NestedScrollView scrollView,
      TextView totalRamText, TextView usedRamText, TextView aiInfo) {
    // Only the twelve views with fields are kept. Titles, info texts and the NestedScrollView are
    // passed in and dropped, so using one of them elsewhere needs a new field and an assignment
    // here.
    this.root = root;
    this.balancedSlider = balancedSlider;
    this.batterySlider = batterySlider;
    this.extremeSlider = extremeSlider;
    this.performanceSlider = performanceSlider;
    this.aiSlider = aiSlider;
    this.cleanFab = cleanFab;
    this.freeRamText = freeRamText;
    this.logFab = logFab;
    this.memoryProgress = memoryProgress;
    this.totalRamText = totalRamText;
    this.usedRamText = usedRamText;
  }
}
