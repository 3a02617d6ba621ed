package app.dialog

import android.content.DialogInterface
import app.databinding.ActivationBindingBase
import com.pelnonex.tvplay.R

/**
 * Asks for an activation code when the subscription is not active; the code goes to
 * onCodeEntered and the dialog stays until the answer comes.
 */
class ActivateSubscriptionDialog(
    private val title: String,
    private val message: String,
    @JvmField val onCodeEntered: (String) -> Unit
) : BaseDialog<ActivationBindingBase>(R.layout.dialog_activate_subscription) {

    @JvmField
    var onCancel: (() -> Unit)? = null

    override fun onBindingCreated(binding: ActivationBindingBase) {
        // showReady formats the same resource again to restore this text after showLoading
        // replaced it.
        binding.textView5.text = getString(R.string.dialog_activate_text, title, message)
        binding.submitButton.setOnClickListener {
            val code = binding.activationCodeEditText.text.toString()
            // An empty code is ignored, and nothing here dismisses the dialog, so the caller
            // decides when it closes.
            if (code.isNotEmpty()) onCodeEntered(code)
        }
    }

    /**
     * Blocks a second submission while the code is checked; showReady undoes both changes.
     */
    fun showLoading() {
        binding.submitButton.isEnabled = false
        binding.textView5.setText(R.string.loading)
    }

    /**
     * Lets the user send another code after an answer.
     */
    fun showReady() {
        binding.submitButton.isEnabled = true
        binding.textView5.text = getString(R.string.dialog_activate_text, title, message)
    }

    override fun onCancel(dialog: DialogInterface) {
        // DialogFragment handles the cancel first; the optional callback is skipped when null.
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    companion object {
        const val defaultFlag = 0
    }
}
