package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.ErrorDialogFragment
import app.viewmodel.BaseViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * Base fragment bound to a view model
 * @param <VM> The viewModel type that extends BaseViewModel
 *
 */
abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {
	/**
	 * Created at construction, but the view model is resolved only on first access of viewModel,
	 * so viewModelClass() must not depend on state set later than the constructor.
	 */
	private val viewModelLazy: Lazy<VM> = viewModel(clazz = viewModelClass())

	/**
	 * Get the fragment's viewModel
	 * @return The viewModel that extends BaseViewModel
	 */
	open val viewModel: VM get() = viewModelLazy.value

	/**
	 * The class of the viewModel to resolve
	 */
	abstract fun viewModelClass(): KClass<VM>

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Observers use viewLifecycleOwner so they detach when the view is destroyed and are not
		// duplicated when the view is recreated.
		viewModel.exception.observe(viewLifecycleOwner,  ::showError)
		// Progress updates switch between the prepare and release hooks
		viewModel.progress.observe(viewLifecycleOwner) { loading ->
			if (loading) onPrepare() else onRelease()
		}

		// Runs after the base observers are registered; overrides should call super to keep them.
		onBindState()
	}

	/**
	 * Bind viewModel states once the view is created
	 */
	open fun onBindState() {

	}

	open fun onPrepare() {

	}

	/**
	 * Show error when handling viewModel.exception
	 * @param throwable The exception to be shown
	 */
	open fun showError(throwable: Throwable) {
		when (val activity = activity) {
			is BaseViewModelActivity<*> -> {
				activity.showError(throwable)
			}

			else -> {
				val dialog = ErrorDialogFragment()
				dialog.setMessage(throwable.toString())
				// Falls back to a standalone dialog only when the host is not a BaseViewModelActivity.
				dialog.showDialog(parentFragmentManager, 3)
			}
		}
	}

	open fun onRelease() {

	}
}
