/*
 * A VideoView whose size follows scaleMode. It keeps the first measure specs it receives and
 * reuses them on every later measure.
 */
package by.zalriro.players;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    /**
     * Stored once, at the first onMeasure call; later calls reuse them even when the parent passes
     * new specs.
     */
    private int baseWidth = 0;
    private int baseHeight = 0;
    public int scaleMode = 0;

    public FullScreenVideoView(Context context) {
        super(context);
    }
    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("WrongCall")
    private void applyScaleMode() {
        // Modes 0 and 1 set the size directly from the stored values, while mode 2 lets VideoView
        // measure with them.
        switch (scaleMode) {
            case 0:
                setMeasuredDimension(baseWidth, baseHeight); // Restore base dimensions
                break;
            case 1:
                setMeasuredDimension(baseWidth, (int) (baseHeight * 1.5)); // Stretch height by 1.5
                break;
            case 2:
                super.onMeasure(baseWidth, baseHeight); // Default VideoView measuring
        }
    }

    /**
     * Requesting a layout makes onMeasure run again, so the new mode is applied.
     */
    public void setScaleMode(int value) {
        scaleMode = value;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int defaultWidth, int defaultHeight) {
        // Both still zero means no specs have been stored yet.
        if (baseWidth == 0 && baseHeight == 0) {
            baseWidth = defaultWidth;
            baseHeight = defaultHeight;
        }
        applyScaleMode();
    }
}
