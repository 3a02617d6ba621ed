/*
 * Holds independent inline helpers for theme attributes, colors, Room dispatchers, argument
 * checks, RTP sources, MediaFormat codec setup, input hints and handler-thread checks; they share
 * no state, and Java callers reach them as static methods of AndroidUtils.
 */
@file:JvmName("AndroidUtils")

package app.util

import android.content.Context
import android.graphics.Color
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.WithHint
import androidx.core.graphics.ColorUtils
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.Util
import com.google.android.material.resources.MaterialAttributes
import java.nio.ByteBuffer

inline fun View.getThemedColor(@AttrRes attr: Int): Int {
    // Throws if the theme does not define attr; the caller's class name goes into the error
    // message.
    return MaterialAttributes.resolveOrThrow(context, attr, javaClass.canonicalName)
}

/**
 * Wraps the query executor (Room's own per-database cache of this wrapper is package-private).
 */
inline fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher {
    // Each call creates a new dispatcher over the executor.
    return queryExecutor.asCoroutineDispatcher()
}

/**
 * Wraps the transaction executor, so transaction work never shares the query executor's dispatcher.
 */
inline fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher {
    return transactionExecutor.asCoroutineDispatcher()
}

/** Composites the given [channelColor] onto [backgroundColor] at the given [widgetAlpha]. */
inline fun blendColorWithAlpha(@ColorInt backgroundColor: Int, @ColorInt channelColor: Int, widgetAlpha: Float): Int {
    // Scales the channel color's own alpha, e.g. alpha 200 with widgetAlpha 0.5 becomes 100, then
    // draws it over the background.
    @ColorInt val alphaSourceColor = ColorUtils.setAlphaComponent(channelColor, Math.round(Color.alpha(channelColor) * widgetAlpha))
    return ColorUtils.compositeColors(alphaSourceColor, backgroundColor)
}

inline fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

inline fun <T> requireNonNullWithMessage(obj: T?, message: Any?): T {
    if (obj == null) {
        // The message is turned into a string, so a null message gives the text null.
        throw NullPointerException("$message")
    }
    return obj
}

inline fun clamp(x: Int, a: Int, b: Int): Int {
    // Expects a <= b; if not, values below a still return a first. Example: clamp(5, 0, 3) returns
    // 3.
    if (x < a) return a
    if (x > b) return b
    return x
}

inline fun scaleAlpha(@ColorInt colorToScale: Int, alpha: Int): Int {
    val existingAlpha = Color.alpha(colorToScale)
    // Integer math truncates: alpha 128 scaled by 128 gives 16384 / 255 = 64.
    val adjustedAlpha = existingAlpha * alpha / 255
    return ColorUtils.setAlphaComponent(colorToScale, adjustedAlpha)
}

inline fun Context.resolveAttrData(@AttrRes resId: Int, default: Int): Int {
    return MaterialAttributes.resolve(this, resId)?.data ?: default
}

inline fun rtpSource(port: Int): DataSpec {
    val uri = Uri.parse(Util.formatInvariant("%s:%d", "rtp://0.0.0.0", port))
    return DataSpec(uri)
}

inline fun MediaFormat.setIntegerIfSet(name: String, value: Int) {
    // -1 means the value is unset, so the key is left out of the format.
    if (value != -1) {
        setInteger(name, value)
    }
}

inline fun InputConnection?.applyHintFromParent(editorInfo: EditorInfo, view: View): InputConnection? {
    if (this == null || editorInfo.hintText != null) return this // Early return if there is no connection or the hint is already set

    // Takes the hint of the nearest WithHint ancestor; the walk stops at the first parent that is
    // not a View.
    var currentView = view
    var parent = currentView.parent
    while (parent is View) {
        currentView = parent
        if (parent is WithHint) {
            editorInfo.hintText = parent.hint
            break
        }
        parent = currentView.parent
    }
    return this // Return the receiver InputConnection
}

inline fun MediaFormat.setCsdBuffers(list: List<ByteArray>) {
    // Keys follow list order, csd-0, csd-1 and so on; the buffers wrap the arrays without copying.
    for (i in list.indices) {
        val byteBuffer = ByteBuffer.wrap(list[i])
        setByteBuffer("csd-$i", byteBuffer)
    }
}

inline fun checkHandlerThread(handler: Handler) {
    val looper = Looper.myLooper()
    // Compares looper identity; on a thread with no looper, myLooper is null and check throws
    // IllegalStateException.
    check(looper === handler.looper) { "Must be called on the handler thread" }
}
