package app.dialog

import app.databinding.RenewSubscriptionBindingBase
import com.pelnonex.tvplay.R
import ui.category.ClickListener

/**
 * Asks for the code that renews the subscription;
 * a non-empty code goes to onCodeEntered and closes the dialog.
 */
class ActivationCodeDialog(@JvmField val onCodeEntered: (String) -> Unit) :
    BaseDialog<RenewSubscriptionBindingBase>(R.layout.dialog_renew_subscription) {

    override fun onBindingCreated(binding: RenewSubscriptionBindingBase) {
        // The click handling lives in ClickListener, which gets the binding and this dialog.
        binding.submitButton.setOnClickListener(ClickListener(binding, this))
    }

    companion object {
        const val defaultFlag = 0
    }
}
