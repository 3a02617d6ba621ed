/*
 * Reads gradient settings from a TextView's attributes and drives a GradientFrameTask on a
 * background schedule. The constructor fills in defaults for missing attributes and turns the
 * frame rate into a delay. start schedules a new task at that delay once the view has a size. stop
 * cancels it but keeps its elapsed time, so the next start resumes the same blend. Both methods
 * synchronize on this, so concurrent calls see a consistent scheduledTask.
 */
package app.ui.gradient;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelnonex.tvplay.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class GradientTextHelper
{
    public int angle;
    public GradientFrameTask animator;
    public int[] colors;
    /**
     * Elapsed time saved by stop and handed to the task created by the next start.
     */
    public long elapsedTime;
    public int frameDelay;
    public int maxFps;
    public ScheduledExecutorService executor;
    /**
     * Non-null exactly while an animation is scheduled; start and stop both test it, so repeated
     * calls do nothing.
     */
    public ScheduledFuture<?> scheduledTask;
    public int simultaneousColors;
    public int speed;
    public final TextView textView;
    
    public GradientTextHelper(final TextView textView, final AttributeSet attrs) {
        this.scheduledTask = null;
        this.elapsedTime = 0L;
        this.textView = textView;
        final TypedArray attributes = textView.getContext().obtainStyledAttributes(attrs, new int[] { R.attr.colors, R.attr.simultaneousColors, R.attr.angle, R.attr.speed, R.attr.maxFPS });
        // Integer.MIN_VALUE marks an absent attribute, here and for each int read below, so unset
        // values fall back to defaults.
        final int resourceId = attributes.getResourceId(0, Integer.MIN_VALUE);
        final Resources resources = textView.getResources();
        if (resourceId != Integer.MIN_VALUE) {
            this.colors = resources.getIntArray(resourceId);
        }
        else {
            this.colors = resources.getIntArray(R.array.default_gradient_colors);
        }
        this.simultaneousColors = attributes.getInt(1, Integer.MIN_VALUE);
        this.angle = attributes.getInt(2, Integer.MIN_VALUE);
        this.speed = attributes.getInt(3, Integer.MIN_VALUE);
        this.maxFps = attributes.getInt(4, Integer.MIN_VALUE);
        // Defaults are 2 colors at once, 45 degrees, 1000 ms per blend and 24 frames per second.
        if (this.simultaneousColors == Integer.MIN_VALUE) {
            this.simultaneousColors = 2;
        }
        if (this.angle == Integer.MIN_VALUE) {
            this.angle = 45;
        }
        if (this.speed == Integer.MIN_VALUE) {
            this.speed = 1000;
        }
        if (this.maxFps == Integer.MIN_VALUE) {
            this.maxFps = 24;
        }
        // Integer division gives the delay in milliseconds; 24 fps yields 41 ms, and maxFps must
        // be non-zero, since 0 throws ArithmeticException here.
        this.frameDelay = 1000 / this.maxFps;
        attributes.recycle();
    }
    
    public void start() {
        synchronized (this) {
            if (this.scheduledTask != null) {
                return;
            }
            final int width = this.textView.getWidth();
            final int height = this.textView.getHeight();
            // A view that has not been laid out has zero size, so start does nothing and must be
            // called again once it has a size.
            if (width <= 0 || height <= 0) {
                return;
            }
            // speed becomes the task's blend duration in milliseconds.
            this.animator = new GradientFrameTask(this.textView, this.colors, this.simultaneousColors, this.angle, this.speed);
            // Resumes from the time saved by the last stop, or 0 on the first start.
            this.animator.elapsedTime = this.elapsedTime;
            // Each start creates a new single-thread executor, which stop shuts down.
            this.executor = Executors.newSingleThreadScheduledExecutor();
            // The first frame runs at once and the next ones run every frameDelay milliseconds.
            this.scheduledTask = this.executor.scheduleAtFixedRate(animator, 0L, this.frameDelay, TimeUnit.MILLISECONDS);
        }
    }
    
    public void stop() {
        synchronized (this) {
            if (this.scheduledTask != null) {
                // Saving the elapsed time before cancelling lets a later start continue the blend.
                // offset is not saved, so the palette position starts over at the first color.
                this.elapsedTime = animator.elapsedTime;
                // cancel(true) may interrupt a frame in progress, and shutdown then releases the
                // executor.
                this.scheduledTask.cancel(true);
                this.executor.shutdown();
                this.executor = null;
                this.animator = null;
                this.scheduledTask = null;
            }
        }
    }
}
