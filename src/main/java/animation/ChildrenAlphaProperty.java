/*
 * An animatable property that fades all direct children of a ViewGroup together. set writes the
 * alpha to each child and also stores it in a view tag, because a ViewGroup keeps no single value
 * for get to read back.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.pelnonex.tvplay.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> childrenAlpha = new ChildrenAlphaProperty("childrenAlpha");

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public void set(ViewGroup viewGroup, Float alpha) {
    viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));

    for(int i = 0; i < viewGroup.getChildCount(); ++i) {
      viewGroup.getChildAt(i).setAlpha(alpha);
    }
  }

  @Override
  public Float get(ViewGroup viewGroup) {
    Float tag = (Float)viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
    // Before any set call the tag is absent, so full opacity 1 is reported and an animation
    // starting from the current value begins fully opaque.
    return tag == null ? 1.0F : tag;
  }
}
