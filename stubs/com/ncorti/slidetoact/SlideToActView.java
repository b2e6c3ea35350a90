// Stand-in for the slide-to-act control (shrunk member names): a framework TextView showing its
// text; a drag from the knob's side to the far end (to the start when reversed) completes it.
package com.ncorti.slidetoact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class SlideToActView extends TextView {
    /** Told when a slide completes. */
    public interface a {
        void a(SlideToActView view);
    }

    /** Reversed: the knob sits at the end and slides back to the start. */
    public boolean V;
    private a listener;
    private boolean dragging;
    private boolean completed;

    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReversed(boolean reversed) {
        V = reversed;
    }

    public void setOnSlideCompleteListener(a listener) {
        this.listener = listener;
    }

    /** Resets the slider, so that it can complete again. */
    public void b() {
        completed = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float at = event.getX() / getWidth();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = !completed && (V ? at > 0.5f : at < 0.5f);
        } else if (dragging && (V ? at <= 0.05f : at >= 0.95f)) {
            dragging = false;
            completed = true;
            if (listener != null) {
                // The listener is told at once here, while the library tells it only after its
                // completion animation ends.
                listener.a(this);
            }
        } else if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            dragging = false;
        }
        return true;
    }
}
