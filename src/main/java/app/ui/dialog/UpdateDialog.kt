package app.ui.dialog

import app.databinding.UpdateDialogBindingBase
import app.dialog.BaseDialog
import com.pelnonex.tvplay.R

/**
 * Offers the newer app version (status other than 2): "yes" runs [onConfirm], "no" closes.
 */
class UpdateDialog(
    private val status: Int,
    private val onConfirm: () -> Unit
) : BaseDialog<UpdateDialogBindingBase>(R.layout.dialog_update_app) {

    override fun onBindingCreated(binding: UpdateDialogBindingBase) {
        binding.yesButton.setOnClickListener {
            // Yes runs onConfirm before closing; no just closes.
            onConfirm()
            dismiss()
        }
        binding.noButton.setOnClickListener { dismiss() }
    }
}
