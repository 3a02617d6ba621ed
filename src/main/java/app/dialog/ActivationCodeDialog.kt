package app.dialog

import app.databinding.ActivationBindingBase2
import com.pelnonex.tvplay.R
import ui.category.ClickListener

/**
 * Asks for the code that renews the subscription;
 * a non-empty code goes to onCodeEntered and closes the dialog.
 */
class ActivationCodeDialog(@JvmField val onCodeEntered: (String) -> Unit) :
    BaseDialog<ActivationBindingBase2>(R.layout.dialog_renew_subscription) {

    override fun onBindingCreated(binding: ActivationBindingBase2) {
        binding.submitButton.setOnClickListener(ClickListener(binding, this))
    }

    companion object {
        const val defaultFlag = 0
    }
}
