package app.tweaks.core;

import com.rallavik.zeetaatweaks.R;

/**
 * Styleables of the app's own views. Index 0 of MAX_HEIGHT_SCROLL_VIEW is its maxHeight.
 */
public final class ViewAttrs {
    public static final int[] MAX_HEIGHT_SCROLL_VIEW = R.styleable.MaxHeightScrollView;
}
