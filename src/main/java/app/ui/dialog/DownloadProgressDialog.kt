/*
 * A progress dialog whose title and bar are bound to two observable fields, so the caller updates
 * them without touching views.
 */
package app.ui.dialog

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.databinding.BaseProgressBinding
import app.dialog.BaseDialog
import com.pelnonex.tvplay.R

/**
 * The update download's progress; cancel runs
 * [onCancel] and closes.
 */
class DownloadProgressDialog(private val onCancel: () -> Unit) :
    BaseDialog<BaseProgressBinding>(R.layout.dialog_linear_progress) {

    @JvmField
    val progressText = ObservableField<String>()

    @JvmField
    val progress = ObservableInt()

    /**
     * Values set before the view exists still show, since the binding reads the fields when they
     * are bound.
     */
    override fun onBindingCreated(binding: BaseProgressBinding) {
        binding.setTitle(progressText)
        binding.setProgress(progress)
        binding.cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
    }
}
