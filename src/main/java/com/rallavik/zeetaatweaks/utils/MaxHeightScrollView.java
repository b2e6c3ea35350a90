/*
 * Caps a nested scroll view's height at maxHeight, read from layout attributes. onMeasure swaps
 * the given height spec for an at-most spec of that height, so taller content scrolls.
 */
package com.rallavik.zeetaatweaks.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.rallavik.zeetaatweaks.R;

public class MaxHeightScrollView extends NestedScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode() && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.MaxHeightScrollView);
            // Defaults to 200 pixels when the attribute is unset. In edit mode, or with no
            // attributes, the field stays 0.
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 200);
            a.recycle();
        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int actualHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, actualHeightSpec);
    }
}
