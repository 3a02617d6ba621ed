package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class MotionUtils {
  public static final TimeInterpolator linear = new LinearInterpolator();
  public static final TimeInterpolator easeIn = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
  public static final TimeInterpolator easeOut = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
  public static final TimeInterpolator easeInOut = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
  public static final TimeInterpolator decelerate = new DecelerateInterpolator();

  /**
   * Argument order is the one MathHelper.interpolate expects; keep it when editing.
   */
  public static float lerp(float startValue, float endValue, float fraction) {
    return startValue + fraction * (endValue - startValue);
  }

  /**
   * Clamps to a outside the input range below and b above; between, maps input linearly, e.g.
   * range 100..200 with input 150 gives the midpoint.
   */
  public static float interpolateClamped(float a, float b, float startInput, float endInput, float input) {
    return input < startInput ? a : (input > endInput ? b : lerp(a, b, (input - startInput) / (endInput - startInput)));
  }

  /**
   * Rounds the scaled difference, e.g. lerpInt(10, 20, 0.25F) = 10 + round(2.5) = 13.
   */
  public static int lerpInt(int startValue, int endValue, float fraction) {
    return startValue + Math.round(fraction * (float)(endValue - startValue));
  }
}
