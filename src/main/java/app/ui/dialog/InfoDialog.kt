package app.ui.dialog

import app.databinding.BaseConfirmDialogBinding
import app.dialog.BaseDialog
import com.pelnonex.tvplay.R

/**
 * A message with one button that closes it (dialog_info).
 */
class InfoDialog(private val message: String) :
    BaseDialog<BaseConfirmDialogBinding>(R.layout.dialog_info) {

    override fun onBindingCreated(binding: BaseConfirmDialogBinding) {
        // The message is set once when the binding is made; the button only closes the dialog.
        binding.messageTextView.text = message
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
