/*
 * Prints the main screen as text: the title, then the text of every visible TextView, found by
 * walking the view tree depth first in child order.
 */
package com.rallavik.zeetaatweaks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): Robolectric is the app's host here. Launches SplashActivity as the home
 * screen would, lets its fade-in end, follows the intent it starts into MainActivity and prints
 * the title and the visible texts of the main screen. The test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Idling runs work the screen posted during setup, so texts it fills in later are printed
        // too.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + main.getTitle());
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // A hidden or gone view is skipped along with all its children.
            return;
        }
        if (view instanceof TextView) {
            // Buttons, switches and other TextView subclasses print their text here; leaf views of
            // other kinds print nothing.
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
