/*
 * Handles the AI profile slider. When V is set, it resets the slider and deletes the profile file.
 * Otherwise it writes the code "0" to that file, runs the profile_zts_ai asset script and turns
 * the slider to "Slide to disable". In both branches it resets the other four sliders.
 */
package ui.fragment;

import com.ncorti.slidetoact.SlideToActView;

import app.common.config.AppConstants;

public final class AiProfileSlideListener implements SlideToActView.a {
    public final MainFragment tweaksFragment;

    @Override
    public final void a(SlideToActView slideToActView) {
        if (slideToActView.V) {
            slideToActView.b();
            slideToActView.setReversed(false);
            slideToActView.setText("Slide to activate");
            tweaksFragment.prefs.execute("rm -rf " + AppConstants.PROFILE_PATH, true);
        } else {
            // The code is written before the script is loaded and run. The other profiles write 1
            // to 4 to the same file, so the file's value tells which profile was activated last.
            tweaksFragment.prefs.writeFile(AppConstants.PROFILE_PATH, "0", false, true);
            tweaksFragment.prefs.execute(tweaksFragment.prefs.loadAsset("binary/tweaks/profile_zts_ai", tweaksFragment.h()), true);
            slideToActView.b();
            slideToActView.setReversed(true);
            slideToActView.setText("Slide to disable");
        }
        // Whichever branch ran, the four other sliders are reset to unreversed "Slide to
        // activate", so at most one slider shows a profile as enabled. The profile file is not
        // touched here.
        tweaksFragment.binding.batterySlider.setReversed(false);
        tweaksFragment.binding.batterySlider.setText("Slide to activate");
        tweaksFragment.binding.balancedSlider.setReversed(false);
        tweaksFragment.binding.balancedSlider.setText("Slide to activate");
        tweaksFragment.binding.performanceSlider.setReversed(false);
        tweaksFragment.binding.performanceSlider.setText("Slide to activate");
        tweaksFragment.binding.extremeSlider.setReversed(false);
        tweaksFragment.binding.extremeSlider.setText("Slide to activate");
    }

    public AiProfileSlideListener(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
