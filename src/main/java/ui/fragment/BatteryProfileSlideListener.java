/*
 * Handles the battery profile slider. When V is set, it resets the slider and deletes the profile
 * file. Otherwise it writes the code "1", runs the profile_battery asset script and switches the
 * slider to "Slide to disable". Both branches end by resetting the other four sliders.
 */
package ui.fragment;

import com.ncorti.slidetoact.SlideToActView;

import app.common.config.AppConstants;

public final class BatteryProfileSlideListener implements SlideToActView.a {
    public final MainFragment tweaksFragment;

    @Override
    public final void a(SlideToActView slideToActView) {
        if (slideToActView.V) {
            slideToActView.b();
            slideToActView.setReversed(false);
            slideToActView.setText("Slide to activate");
            tweaksFragment.prefs.execute("rm -rf " + AppConstants.PROFILE_PATH, true);
        } else {
            // The profile code goes to the file first, then the asset script is loaded and
            // executed.
            tweaksFragment.prefs.writeFile(AppConstants.PROFILE_PATH, "1", false, true);
            tweaksFragment.prefs.execute(tweaksFragment.prefs.loadAsset("binary/tweaks/profile_battery", tweaksFragment.h()), true);
            slideToActView.b();
            slideToActView.setReversed(true);
            slideToActView.setText("Slide to disable");
        }
        // The other four sliders are always reset, so only this slider can be left showing "Slide
        // to disable".
        tweaksFragment.binding.aiSlider.setReversed(false);
        tweaksFragment.binding.aiSlider.setText("Slide to activate");
        tweaksFragment.binding.balancedSlider.setReversed(false);
        tweaksFragment.binding.balancedSlider.setText("Slide to activate");
        tweaksFragment.binding.performanceSlider.setReversed(false);
        tweaksFragment.binding.performanceSlider.setText("Slide to activate");
        tweaksFragment.binding.extremeSlider.setReversed(false);
        tweaksFragment.binding.extremeSlider.setText("Slide to activate");
    }

    public BatteryProfileSlideListener(MainFragment tweaksFragment) {
        this.tweaksFragment = tweaksFragment;
    }
}
