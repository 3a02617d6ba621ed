package app.extensions

import android.widget.EditText
import androidx.annotation.StringRes
import com.pelnonex.tvplay.R

/**
 * Marks the field invalid: shows [message] as its error
 * and gives it the focus.
 */
@JvmOverloads
fun EditText.showInputError(@StringRes message: Int = R.string.error_invalid_input) {
    // With @JvmOverloads, Java callers can leave out message and get error_invalid_input.
    error = context.getString(message)
    requestFocus()
}
