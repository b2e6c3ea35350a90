package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ncorti.slidetoact.SlideToActView;
import com.rallavik.zeetaatweaks.utils.CircularProgressBar;

/**
 * Views of the tweaks screen. Each profile listener resets the other four sliders, so at most one
 * slider reads "Slide to disable" after any slide.
 */
public final class TweaksBinding {
  public final ConstraintLayout root;

  public final SlideToActView balancedSlider;

  public final SlideToActView batterySlider;

  public final SlideToActView extremeSlider;

  public final SlideToActView performanceSlider;

  public final SlideToActView aiSlider;

  public final FloatingActionButton cleanFab;

  public final TextView cleanerText;

  public final FloatingActionButton logFab;

  public final CircularProgressBar memoryProgress;

  public final TextView profileText;

  public final TextView statusText;

  // Views passed in without a field are only part of the layout.
  public TweaksBinding(ConstraintLayout root, TextView textView, SlideToActView balancedSlider,
      SlideToActView batterySlider, SlideToActView extremeSlider,
      SlideToActView performanceSlider, SlideToActView aiSlider, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, FloatingActionButton cleanFab,
      TextView textView6, TextView textView7, TextView cleanerText, FloatingActionButton logFab,
      TextView textView8, TextView textView9, CircularProgressBar memoryProgress,
      NestedScrollView tweaksView, TextView profileText, TextView statusText,
      TextView textView10) {
    this.root = root;
    this.balancedSlider = balancedSlider;
    this.batterySlider = batterySlider;
    this.extremeSlider = extremeSlider;
    this.performanceSlider = performanceSlider;
    this.aiSlider = aiSlider;
    this.cleanFab = cleanFab;
    this.cleanerText = cleanerText;
    this.logFab = logFab;
    this.memoryProgress = memoryProgress;
    this.profileText = profileText;
    this.statusText = statusText;
  }
}
