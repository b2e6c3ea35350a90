/*
 * Draws a ring gauge: the setters store a value and call invalidate, and onDraw paints the track,
 * the arc and the percent text from the current fields.
 */
package com.rallavik.zeetaatweaks.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: the used share as an arc over a grey track, and the percent as text in the middle.
 */
public class CircularProgressBar extends View {

    public int progress;
    public final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(10 * density);
        track.setColor(Color.LTGRAY);
        // Copies the track's stroke style and width so only the colour differs.
        arc.set(track);
        arc.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(20 * density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        arc.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        text.setColor(color);
        invalidate();
    }

    @Override public void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring inside the view: at density 2 the 20 px
        // stroke is inset 10 px.
        float inset = track.getStrokeWidth() / 2;
        RectF ring = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ring, track);
        // Starts at the top (-90 degrees) and sweeps clockwise; progress 75 gives 360 * 75 / 100 =
        // 270 degrees.
        canvas.drawArc(ring, -90, 360f * progress / 100, false, arc);
        // Ascent is negative, so this baseline centres the text between its ascent and descent.
        canvas.drawText(progress + "%", getWidth() / 2f, (getHeight() - text.ascent() - text.descent()) / 2f, text);
    }
}
