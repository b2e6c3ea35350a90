/*
 * Turns the end of the splash animation into navigation; the start and repeat callbacks do
 * nothing.
 */
package app.tweaks.core;

import android.content.Intent;
import android.view.animation.Animation;

import com.rallavik.zeetaatweaks.MainActivity;
import com.rallavik.zeetaatweaks.SplashActivity;

/**
 * When the splash fade-in ends it starts MainActivity and finishes the splash.
 */
public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        // Finishing after the start takes the splash off the back stack, so Back from MainActivity
        // does not return to it.
        this.activity.finish();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }
}
