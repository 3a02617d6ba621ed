/*
 * Clears the error of one EditText after each edit; the other two TextWatcher callbacks do
 * nothing.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears the field's error mark as soon as its text changes.
 */
public final class AccountTextWatcher implements TextWatcher {
    public final EditText editText;

    public AccountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passing null removes both the error text and its icon from the field.
        editText.setError(null);
    }
}
