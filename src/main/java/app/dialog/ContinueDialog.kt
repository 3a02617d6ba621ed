package app.dialog

import app.databinding.BaseConfirmDialogBinding
import com.pelnonex.tvplay.R

/**
 * A message with one button (dialog_continue): the watch timer's "continue watching?" and the
 * playback error's retry.
 */
class ContinueDialog(
    private val message: String,
    private val buttonText: String,
    private val onContinue: () -> Unit
) : BaseDialog<BaseConfirmDialogBinding>(R.layout.dialog_continue) {

    override fun onBindingCreated(binding: BaseConfirmDialogBinding) {
        binding.messageTextView.text = message
        binding.confirmButton.text = buttonText
        binding.confirmButton.setOnClickListener {
            // The callback runs before the dialog is dismissed; every tap closes it.
            onContinue()
            dismiss()
        }
    }
}
