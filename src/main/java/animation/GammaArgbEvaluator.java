/*
 * Blends two ARGB colors for animators. Red, green and blue are expanded to linear light with a
 * 2.2 power, blended linearly there, and then compressed back with the inverse power. Alpha is
 * blended directly, with no curve.
 */
package animation;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator<Integer> {
  public static final GammaArgbEvaluator instance = new GammaArgbEvaluator();

  @Override
  public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
    // Each channel is shifted down, masked to 0..255 and scaled to 0..1 before the power is
    // applied.
    float startA = (float)(startValue >> 24 & 255) / 255.0F;
    float startR = (float)Math.pow((double)((float)(startValue >> 16 & 255) / 255.0F), 2.2D);
    float startG = (float)Math.pow((double)((float)(startValue >> 8 & 255) / 255.0F), 2.2D);
    float startB = (float)Math.pow((double)((float)(startValue & 255) / 255.0F), 2.2D);
    float endA = (float)(endValue >> 24 & 255) / 255.0F;
    float endR = (float)Math.pow((double)((float)(endValue >> 16 & 255) / 255.0F), 2.2D);
    float endG = (float)Math.pow((double)((float)(endValue >> 8 & 255) / 255.0F), 2.2D);
    float endB = (float)Math.pow((double)((float)(endValue & 255) / 255.0F), 2.2D);
    float a = (endA - startA) * fraction + startA;
    float r = (endR - startR) * fraction + startR;
    float g = (endG - startG) * fraction + startG;
    float b = (endB - startB) * fraction + startB;
    // The start variables are reused to hold the re-encoded results. For example, halfway from
    // black to white gives linear 0.5, and 0.5^(1/2.2) ≈ 0.730, which becomes channel 186 rather
    // than the 128 a plain blend would give.
    startR = (float)Math.pow(r, 0.45454545454545453D);
    startG = (float)Math.pow(g, 0.45454545454545453D);
    startB = (float)Math.pow(b, 0.45454545454545453D);
    return Math.round(a * 255.0F) << 24 | Math.round(startR * 255.0F) << 16 | Math.round(startG * 255.0F) << 8 | Math.round(startB * 255.0F);
  }
}
