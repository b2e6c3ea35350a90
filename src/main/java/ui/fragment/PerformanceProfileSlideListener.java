/*
 * Handles the performance profile slider. When V is set, it resets the slider and deletes the
 * profile file. Otherwise it writes the code "3", runs the profile_performance asset script and
 * turns the slider to "Slide to disable". Both branches then reset the other four sliders.
 */
package ui.fragment;

import com.ncorti.slidetoact.SlideToActView;

import app.common.config.AppConstants;

public final class PerformanceProfileSlideListener implements SlideToActView.a {
    public final MainFragment tweaksFragment;

    @Override
    public final void a(SlideToActView slideToActView) {
        if (slideToActView.V) {
            slideToActView.b();
            slideToActView.setReversed(false);
            slideToActView.setText("Slide to activate");
            tweaksFragment.prefs.execute("rm -rf " + AppConstants.PROFILE_PATH, true);
        } else {
            // Written first, so the profile file already holds "3" when the performance script is
            // loaded and run.
            tweaksFragment.prefs.writeFile(AppConstants.PROFILE_PATH, "3", false, true);
            tweaksFragment.prefs.execute(tweaksFragment.prefs.loadAsset("binary/tweaks/profile_performance", tweaksFragment.h()), true);
            slideToActView.b();
            slideToActView.setReversed(true);
            slideToActView.setText("Slide to disable");
        }
        // Clearing the AI, balanced, battery and extreme sliders in both branches leaves at most
        // this slider in its disable state.
        tweaksFragment.binding.aiSlider.setReversed(false);
        tweaksFragment.binding.aiSlider.setText("Slide to activate");
        tweaksFragment.binding.balancedSlider.setReversed(false);
        tweaksFragment.binding.balancedSlider.setText("Slide to activate");
        tweaksFragment.binding.batterySlider.setReversed(false);
        tweaksFragment.binding.batterySlider.setText("Slide to activate");
        tweaksFragment.binding.extremeSlider.setReversed(false);
        tweaksFragment.binding.extremeSlider.setText("Slide to activate");
    }

    public PerformanceProfileSlideListener(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
