/*
 * Draws one frame of an animated text gradient each time it runs. The constructor fixes the
 * gradient line once, from the view's current size and angle. Each run advances elapsed time by
 * the real gap since the previous frame and blends each shown color toward its neighbour in colors
 * by the fraction of duration passed. It then installs a new LinearGradient shader on the text
 * paint. When a blend completes the palette shifts by one, so the colors cycle through the array.
 */
package app.ui.gradient;

import android.animation.ArgbEvaluator;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.SystemClock;
import android.widget.TextView;

import app.util.CompatUtils;

import java.util.Arrays;

public class GradientFrameTask implements Runnable
{
    public int angle;
    public int[] colors;
    public int[] currentColors;
    public int duration;
    public Point[] edgePoints;
    /**
     * Milliseconds into the current blend; a caller may preset it to resume an earlier animation.
     */
    public long elapsedTime;
    public long lastFrameTime;
    /**
     * Index in colors of the first shown color; it advances by one each time a blend reaches
     * fraction 1 and wraps at colors.length.
     */
    public int offset;
    public final TextView textView;
    
    public GradientFrameTask(final TextView textView, final int[] colors, final int simultaneousColors, final int angle, final int duration) {
        this.elapsedTime = 0L;
        this.lastFrameTime = 0L;
        this.offset = 0;
        this.textView = textView;
        this.colors = colors;
        this.angle = angle;
        this.duration = duration;
        final int width = textView.getWidth();
        final int height = textView.getHeight();
        final double angleRadians = Math.toRadians(this.angle);
        final Point center = new Point(width / 2, height / 2);
        // Both ends lie one view width from the centre along the angle, on both axes. For example,
        // width 200, height 100 and angle 0 give centre (100,50), start (-100,50) and end
        // (300,50).
        final Point lineStart = new Point((int)(center.x - Math.cos(angleRadians) * width), (int)(center.y - Math.sin(angleRadians) * width));
        final Point lineEnd = new Point((int)(center.x + Math.cos(angleRadians) * width), (int)(center.y + Math.sin(angleRadians) * width));
        // where the gradient line crosses the view's bounds
        final Point[] edges = new Point[2];
        // The top edge is tried first, with the left edge as fallback; the bottom and then the
        // right edge give the other end.
        edges[0] = CompatUtils.lineIntersection(lineStart, lineEnd, new Point(0, 0), new Point(width, 0));
        if (edges[0] == null) {
            edges[0] = CompatUtils.lineIntersection(lineStart, lineEnd, new Point(0, 0), new Point(0, height));
        }
        edges[1] = CompatUtils.lineIntersection(lineStart, lineEnd, new Point(0, height), new Point(width, height));
        if (edges[1] == null) {
            edges[1] = CompatUtils.lineIntersection(lineStart, lineEnd, new Point(width, 0), new Point(width, height));
        }
        this.edgePoints = edges;
        // The copy's length, simultaneousColors, sets how many colors each frame draws; run
        // overwrites every entry before use.
        this.currentColors = Arrays.copyOf(colors, simultaneousColors);
    }
    
    @Override
    public void run() {
        final long uptimeMillis = SystemClock.uptimeMillis();
        // the first frame of a new task has no previous frame to measure from
        final long delta = (this.lastFrameTime == 0L) ? 0L : uptimeMillis - this.lastFrameTime;
        this.elapsedTime += delta;
        float fraction;
        // The fraction is clamped at 1; with duration 1000, an elapsed time of 250 gives 0.25 and
        // 1200 gives 1.
        if ((fraction = (float) this.elapsedTime / this.duration) > 1.0f) {
            fraction = 1.0f;
        }
        int i = 0;
        while (i < this.currentColors.length) {
            // Color i blends colors[offset+i] toward the next entry, with both indices taken
            // modulo colors.length; with 3 colors, offset 2 and i 0, it blends colors[2] toward
            // colors[0].
            this.currentColors[i] = (Integer) new ArgbEvaluator().evaluate(fraction, this.colors[(this.offset + i) % this.colors.length], this.colors[(this.offset + i + 1) % this.colors.length]);
            ++i;
        }
        // At fraction 1 each color has reached its target, so restarting the time and shifting
        // offset by one lets the next frame continue from the same colors.
        if (fraction == 1.0f) {
            this.elapsedTime = 0L;
            this.offset = (this.offset + 1) % this.colors.length;
        }
        // A new shader is built each frame, and null positions spread the current colors evenly
        // between the two edge points.
        this.textView.getPaint().setShader(new LinearGradient(this.edgePoints[0].x, this.edgePoints[0].y, this.edgePoints[1].x, this.edgePoints[1].y, this.currentColors, null, Shader.TileMode.CLAMP));
        // postInvalidate is used because run is scheduled on an executor thread rather than the UI
        // thread.
        this.textView.postInvalidate();
        this.lastFrameTime = uptimeMillis;
    }
}
