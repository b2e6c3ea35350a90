/*
 * Handles the balanced profile slider. When V is set, it resets the slider and deletes the profile
 * file. Otherwise it writes the code "2", runs the profile_balanced asset script and turns the
 * slider to "Slide to disable". Either way, the other four sliders are reset afterwards.
 */
package ui.fragment;

import com.ncorti.slidetoact.SlideToActView;

import app.common.config.AppConstants;

public final class BalancedProfileSlideListener implements SlideToActView.a {
    public final MainFragment tweaksFragment;

    @Override
    public final void a(SlideToActView slideToActView) {
        if (slideToActView.V) {
            slideToActView.b();
            slideToActView.setReversed(false);
            slideToActView.setText("Slide to activate");
            tweaksFragment.prefs.execute("rm -rf " + AppConstants.PROFILE_PATH, true);
        } else {
            // Written before the script runs. Across the five listeners the codes are 0 AI, 1
            // battery, 2 balanced, 3 performance and 4 extreme.
            tweaksFragment.prefs.writeFile(AppConstants.PROFILE_PATH, "2", false, true);
            tweaksFragment.prefs.execute(tweaksFragment.prefs.loadAsset("binary/tweaks/profile_balanced", tweaksFragment.h()), true);
            slideToActView.b();
            slideToActView.setReversed(true);
            slideToActView.setText("Slide to disable");
        }
        // Resets every other slider in both branches, so enabling balanced clears any earlier
        // profile's "Slide to disable" label.
        tweaksFragment.binding.aiSlider.setReversed(false);
        tweaksFragment.binding.aiSlider.setText("Slide to activate");
        tweaksFragment.binding.batterySlider.setReversed(false);
        tweaksFragment.binding.batterySlider.setText("Slide to activate");
        tweaksFragment.binding.performanceSlider.setReversed(false);
        tweaksFragment.binding.performanceSlider.setText("Slide to activate");
        tweaksFragment.binding.extremeSlider.setReversed(false);
        tweaksFragment.binding.extremeSlider.setText("Slide to activate");
    }

    public BalancedProfileSlideListener(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
