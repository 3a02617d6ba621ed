/*
 * Holds shared interpolator instances and linear interpolation helpers for animation code. The
 * interpolators are created once as static fields. lerp maps a fraction onto a value range,
 * interpolateClamped first turns an input range into that fraction, and lerpInt does the same for
 * ints.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class MotionUtils {
  public static final TimeInterpolator linear = new LinearInterpolator();
  public static final TimeInterpolator fastOutSlowIn = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
  public static final TimeInterpolator fastOutLinearIn = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
  public static final TimeInterpolator linearOutSlowIn = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
  public static final TimeInterpolator decelerate = new DecelerateInterpolator();

  /**
   * Fraction 0 gives startValue and 1 gives endValue.
   */
  public static float lerp(float startValue, float endValue, float fraction) {
    // Fractions outside 0..1 extrapolate instead of clamping, so lerp(0, 10, 1.5) gives 15.
    return startValue + fraction * (endValue - startValue);
  }

  /**
   * Clamps to startValue outside the input range below and endValue above; between, maps input linearly, e.g.
   * range 100..200 with input 150 gives the midpoint.
   */
  public static float interpolateClamped(float startValue, float endValue, float startInput, float endInput, float input) {
    return input < startInput ? startValue : (input > endInput ? endValue : lerp(startValue, endValue, (input - startInput) / (endInput - startInput)));
  }

  /**
   * Only the offset is rounded, so lerpInt(0, 10, 0.25f) gives 0 + round(2.5) = 3.
   */
  public static int lerpInt(int startValue, int endValue, float fraction) {
    return startValue + Math.round(fraction * (float)(endValue - startValue));
  }
}
