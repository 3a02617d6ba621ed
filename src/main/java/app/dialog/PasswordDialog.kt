/*
 * The dialog closes only after a non-empty password is sent. An empty field leaves it open and
 * calls nothing.
 */
package app.dialog

import app.databinding.BasePasswordBinding
import com.pelnonex.tvplay.R

/**
 * Asks for a locked channel's password and hands it to onPasswordEntered.
 */
class PasswordDialog(@JvmField val onPasswordEntered: (String) -> Unit) :
    BaseDialog<BasePasswordBinding>(R.layout.dialog_lock_channel) {

    override fun onBindingCreated(binding: BasePasswordBinding) {
        binding.submitButton.setOnClickListener {
            val password = binding.passwordEditText.text.toString()
            if (password.isNotEmpty()) {
                // The callback runs before dismiss, so it fires while the dialog is still showing.
                onPasswordEntered(password)
                dismiss()
            }
        }
    }
}
