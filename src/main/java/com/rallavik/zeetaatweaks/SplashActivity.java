/*
 * Prepares the app's files before the first screen. It points AppConstants at the private files
 * directory, then extracts assets into the data, binary and scripts directories. Last it fades in
 * the icon and gives that animation's events to SplashAnimationListener.
 */
package com.rallavik.zeetaatweaks;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import c.b.c.h;

import app.common.config.AppConstants;
import app.tweaks.core.SplashAnimationListener;
import app.tweaks.ui.util.SettingsHelper;

import java.io.File;

public class SplashActivity extends h {

    public ImageView appIcon;
    public final SettingsHelper shell = new SettingsHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before DATA_DIR, BINARY_DIR and SCRIPTS_DIR are read below.
        AppConstants.init(this.getFilesDir().getAbsolutePath());
        setContentView(R.layout.activity_splash_screen);
        shell.extractAssets(new File(AppConstants.DATA_DIR));
        shell.extractAssets(new File(AppConstants.BINARY_DIR));
        shell.extractAssets(new File(AppConstants.SCRIPTS_DIR));

        appIcon = findViewById(R.id.app_icon);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        appIcon.setAnimation(anim);
        anim.setAnimationListener(new SplashAnimationListener(this));
    }
}
