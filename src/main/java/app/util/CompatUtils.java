package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.view.ViewCompat;

import com.google.android.exoplayer2.util.Util;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Static helpers for permissions, shape drawables, date formats, geometry and parcels.
 */
public class CompatUtils {

    /**
     * Checks a permission for the current process and, where the permission has an
     * app op, the app op as well.
     * @param context Application context.
     * @param opPermission The permission to check.
     * @return 0 if granted, -1 if the permission is denied, -2 if the app op is denied.
     */
    public static int checkOpPermission(Context context, String opPermission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(opPermission, pid, uid);
        // A denied permission is reported before any app op is checked.
        if (permissionResult == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED;
        }

        // Before M there is no permission-to-op lookup, so only the plain permission check counts.
        String op = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? AppOpsManager.permissionToOp(opPermission) : null;
        if (op == null) {
            // no app op for this permission
            return PermissionChecker.PERMISSION_GRANTED;
        }
        // With no package name, the first package registered for the uid is used. If the uid has
        // none, the result is denied.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PermissionChecker.PERMISSION_DENIED;
            }
            packageName = packageNames[0];
        }

        boolean isSelf = android.os.Process.myUid() == uid
                && Objects.equals(context.getPackageName(), packageName);

        int mode;
        if (isSelf) {
            // From Q, the op is checked for the calling uid first. If that passes, it is checked
            // again for this process's own op package, so both must allow it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                mode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    // also check the op for this process' own package
                    mode = appOpsManager.checkOpNoThrow(
                            op, uid, context.getOpPackageName()
                    );
                }
            } else {
                mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            }
        } else {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        }

        // Any mode other than MODE_ALLOWED (ignored, errored, default) counts as app-op denied.
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return PermissionChecker.PERMISSION_GRANTED;
        } else {
            return PermissionChecker.PERMISSION_DENIED_APP_OP;
        }
    }

    /**
     * Returns the corner style for the given type: 1 gives a cut corner, anything else a rounded one.
     */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // 0 and every unknown value both give a rounded corner.
        switch (cornerFamily) {
            case CornerFamily.ROUNDED:
                return new RoundedCornerTreatment();
            case CornerFamily.CUT:
                return new CutCornerTreatment();
            default:
                return new RoundedCornerTreatment();
        }
    }

    /**
     * Creates and returns a new default edge style.
     */
    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }

    /**
     * Builds the CSS selector of a class and all its descendants.
     */
    public static String cssAllClassDescendantsSelector(String className) {
        return new StringBuilder(className.length() + className.length() + 5)
                .append(".").append(className)
                .append(",.").append(className
        ).append(" *").toString();
    }

    /**
     * Returns the Euclidean distance between two points.
     * @param ax First point x coordinate.
     * @param ay First point y coordinate.
     * @param bx Second point x coordinate.
     * @param by Second point y coordinate.
     * @return The distance along the line.
     */
    public static float distance(float ax, float ay, float bx, float by) {
        // For example, from (0,0) to (3,4) this gives 5. hypot avoids overflow in the intermediate
        // squares.
        return (float) Math.hypot(bx - ax, by - ay);
    }

    /**
     * Returns the color for the given resource id, using the context's theme where supported.
     */
    public static final int getColor(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? resources.getColor(id, theme) : resources.getColor(id);
    }

    /**
     * Returns the intersection point of two lines. If the two lines are parallel
     * (determinant denominator is zero), return null.
     * @param p1 First point of line 1.
     * @param p2 Second point of line 1.
     * @param p3 First point of line 2.
     * @param p4 Second point of line 2.
     * @return The intersection point, or {@code null} if the lines are parallel.
     */
    public static Point lineIntersection(
                    Point p1, Point p2, Point p3, Point p4) {
        // The lines are checked for parallel before dividing, because a zero denominator would
        // throw ArithmeticException.
        int det1Denominator = (p1.x - p2.x) * (p3.y - p4.y) - (p1.y - p2.y) * (p3.x - p4.x);
        if (det1Denominator == 0) {
            return null;
        }
        int det1 = p1.x * p2.y - p1.y * p2.x;
        int det2 = p3.x * p4.y - p3.y * p4.x;
        // Integer division truncates toward zero, so the point is rounded toward zero, not to the
        // nearest pixel.
        int x = (det1 * (p3.x - p4.x) - det2 * (p1.x - p2.x)) / det1Denominator;
        int y = (det1 * (p3.y - p4.y) - det2 * (p1.y - p2.y)) / det1Denominator;
        return new Point(x, y);
    }

    /**
     * Builds a {@link DateFormat} for a given date and time style.
     * @param dateStyle One of DateFormat.FULL / LONG / MEDIUM / SHORT.
     * @param timeStyle One of DateFormat.FULL / LONG / MEDIUM / SHORT.
     * @return A new {@link DateFormat} for the specified style combination.
     * @throws IllegalArgumentException If either style value is unknown.
     */
    public static DateFormat getDateTimeFormat(int dateStyle, int timeStyle) {
        String datePattern;
        switch (dateStyle) {
            case DateFormat.FULL:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case DateFormat.LONG:
                datePattern = "MMMM d, yyyy";
                break;
            case DateFormat.MEDIUM:
                datePattern = "MMM d, yyyy";
                break;
            case DateFormat.SHORT:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException(
                        IntConcatUtil.concatWithInt("Unknown DateFormat style: ", dateStyle));
        }
        String timePattern;
        switch (timeStyle) {
            case DateFormat.FULL:
            case DateFormat.LONG: // FULL and LONG use the same pattern
                timePattern = "h:mm:ss a z";
                break;
            case DateFormat.MEDIUM:
                timePattern = "h:mm:ss a";
                break;
            case DateFormat.SHORT:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException(
                        IntConcatUtil.concatWithInt("Unknown DateFormat style: ", timeStyle));
        }
        // Locale.US keeps the month and day names and the AM/PM marker in English, whatever the
        // device locale.
        return new SimpleDateFormat(datePattern + " " + timePattern, Locale.US);
    }

    /**
     * Performs a linear interpolation from a to b. d is the parameter (0.0 - 1.0).
     * @param a The start value.
     * @param b The end value.
     * @param d The interpolation parameter (0.0 = start, 1.0 = end).
     * @return The interpolated value.
     */
    public static float lerp(float a, float b, float d) {
        // For example, a=10, b=20, d=0.25 gives 12.5. d is not clamped, so values outside 0..1
        // extrapolate.
        return a * (1.0f - d) + b * d;
    }

    // Sets the elevation of the view's background when it is a MaterialShapeDrawable.
    public static void setElevation(View view, float elevation) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) drawable;
            // The drawable is updated only when the value changes, so repeated calls with the same
            // value do no work.
            if (shapeDrawable.getElevation() != elevation) {
                shapeDrawable.setElevation(elevation);
            }
        }
    }

    /**
     * Sums the elevations of the view's ancestors and stores the sum as the drawable's
     * parent elevation. Does nothing unless the drawable's elevation overlay is enabled.
     * @param view The view whose ancestors are evaluated.
     * @param drawable The drawable to update.
     */
    public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable drawable) {
        boolean elevationOverlayEnabled = drawable.isElevationOverlayEnabled();
        if (!elevationOverlayEnabled) {
            return;
        }
        float y = 0f;
        ViewParent ancestor = view.getParent();
        // The walk ends at the first parent that is not a View, which is the root of the
        // hierarchy.
        while (ancestor instanceof View) {
            View ancestorView = (View) ancestor;
            y += ViewCompat.getElevation(ancestorView);
            ancestor = ancestor.getParent();
        }
        if (drawable.getParentAbsoluteElevation() != y) {
            drawable.setParentAbsoluteElevation(y);
        }
    }

    // Removes existing spans of the same type with the same range and flags,
    // then sets the new span.
    public static void replaceSpan(Spannable spannable, Object what,
                                   int start, int end, int flags) {
        // getSpans also returns spans that only overlap. Only those with exactly the same start,
        // end and flags are removed, so others stay.
        for (Object existing : spannable.getSpans(start, end, what.getClass())) {
            if (spannable.getSpanStart(existing) == start
                    && spannable.getSpanEnd(existing) == end
                    && spannable.getSpanFlags(existing) == flags) {
                spannable.removeSpan(existing);
            }
        }
        spannable.setSpan(what, start, end, flags);
    }

    // Formats an ARGB color as a CSS rgba() string with the alpha to three decimals.
    public static String toRgbaString(int color) {
        // Alpha is given as a fraction. For example, 0x80FF0000 gives "rgba(255,0,0,0.502)".
        return Util.formatInvariant(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                ((double) Color.alpha(color)) / 255.0d
        );
    }

    // Writes a length-prefixed parcelable field. If the parcelable is null
    // and writeNull is true, writes a 0-length header; if null and writeNull
    // is false, writes nothing.
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable
                                               value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                // A null value with writeNull set writes only a header of length 0 (the field id
                // alone), so the reader sees the field as present and empty.
                writeSmallHeader(parcel, fieldId, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, fieldId);
        value.writeToParcel(parcel, flags);
        writeHeaderEnd(parcel, start);
    }

    // Writes a length-prefixed string field, following the same null rules as writeParcelable.
    public static void writeStringField(Parcel parcel, int fieldId, String value,
                                        boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeSmallHeader(parcel, fieldId, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, fieldId);
        parcel.writeString(value);
        writeHeaderEnd(parcel, start);
    }

    // Writes the field id with 0xffff in the high 16 bits, then a length placeholder,
    // and returns the position where the data starts.
    public static int writeHeaderStart(Parcel parcel, int fieldId) {
        // 0xffff in the high 16 bits marks a header whose length is stored in the next int rather
        // than inline.
        parcel.writeInt(fieldId | 0xffff0000);
        parcel.writeInt(0); // placeholder for length
        return parcel.dataPosition();
    }

    // Fills in the length placeholder written by writeHeaderStart and restores the position.
    public static void writeHeaderEnd(Parcel parcel, int start) {
        // start is just after the placeholder, so start-4 is where the placeholder sits. For
        // example, a header at 100 puts the placeholder at 104 and data from 108; if data ends at
        // 128, 20 is written at 104.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Lengths below 65535 go into the high 16 bits next to the field id;
    // larger ones are written as a separate int after a 0xffff marker.
    public static void writeSmallHeader(Parcel parcel, int fieldId, int len) {
        // 65535 is kept for the 0xffff marker, so that length and anything larger go in a separate
        // int. For example, fieldId 3 with length 12 gives 0x000C0003.
        if (len >= 65535) {
            parcel.writeInt(fieldId | 0xffff0000);
            parcel.writeInt(len);
        } else {
            parcel.writeInt(fieldId | (len << 16));
        }
    }
}
