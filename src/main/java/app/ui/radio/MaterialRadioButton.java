/*
 * Radio button that can tint itself from the current Material theme. The constructor wraps the
 * context in the theme overlay, applies any explicit buttonTint and records
 * useMaterialThemeColors. When the button is attached, the theme tint is applied only if that flag
 * is set and no tint list is present. The theme tint list is built on first use from
 * colorControlActivated, colorOnSurface and colorSurface, then cached.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.pelnonex.tvplay.R;

public class MaterialRadioButton extends AppCompatRadioButton
{
    /**
     * The four state sets are, in order, enabled checked, enabled unchecked, disabled checked and
     * disabled unchecked; colorList uses the same index order.
     */
    public static final int[][] enabledStates;
    /**
     * Theme tint cached on first use and returned unchanged by later calls.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;
    
    static {
        enabledStates = new int[][] { { android.R.attr.state_enabled, android.R.attr.state_checked }, { android.R.attr.state_enabled, -android.R.attr.state_checked }, { -android.R.attr.state_enabled, android.R.attr.state_checked }, { -android.R.attr.state_enabled, -android.R.attr.state_checked } };
    }
    
    public MaterialRadioButton(final Context context, final AttributeSet attributeSet) {
        // The overlay wraps the context before super runs, so the attributes below are read from
        // the themed getContext().
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet, R.attr.radioButtonStyle);
        final Context themedContext = this.getContext();
        final TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // An explicit button tint from the attributes is applied at once; useMaterialThemeColors
        // is applied when the button is attached.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            this.setButtonTintList(MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }
    
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            final int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            final int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            final int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            final int[][] enabledStates = MaterialRadioButton.enabledStates;
            final int[] colorList = new int[enabledStates.length];
            // Each entry layers a color over colorSurface at an alpha: enabled checked uses
            // colorControlActivated at 1.0, enabled unchecked uses colorOnSurface at 0.54, and
            // both disabled states use colorOnSurface at 0.38.
            colorList[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colorList[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colorList[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colorList[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.materialTintList = new ColorStateList(enabledStates, colorList);
        }
        return this.materialTintList;
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint that is already set, such as one from buttonTint, takes precedence over the theme
        // colors.
        if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
            this.setUseMaterialThemeColors(true);
        }
    }
    
    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ColorStateList materialThemeColorsTintList;
        // Passing false sets the tint to null instead of restoring an earlier one, and the cached
        // list is kept for a later true.
        if (useMaterialThemeColors) {
            materialThemeColorsTintList = this.getMaterialThemeColorsTintList();
        }
        else {
            materialThemeColorsTintList = null;
        }
        this.setButtonTintList(materialThemeColorsTintList);
    }
}
