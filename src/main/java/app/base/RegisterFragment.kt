package app.base

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.batch.UiEvent
import app.databinding.RegisterBindingBase
import app.viewmodel.EventWrapper
import app.viewmodel.Screen
import app.viewmodel.ScreenViewModel
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelnonex.tvplay.R
import com.pelnonex.tvplay.presentation.screen.MainActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.category.ClickListener

/**
 * The sign-up screen: submit sends the email, password and confirmation; once the account is
 * made, the screen moves on where the view model's navigation event says; cancel goes back to
 * sign-in.
 */
class RegisterFragment : BaseBindingFragment<RegisterBindingBase, ScreenViewModel>(R.layout.fragment_sign_up) {

    /**
     * The router is injected lazily, so it is resolved on first use.
     */
    private val router: Router by inject()

    override fun viewModelClass() = ScreenViewModel::class

    override fun onBindingCreated(binding: RegisterBindingBase) {
        binding.setViewModel(viewModel)
        binding.submitButton.setOnClickListener(ClickListener(binding, this))
    }

    override fun onBindState() {
        // The loop is tied to the view's lifecycle, so it stops with the view and starts again
        // with a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each event is read once. Events posted while no view reads wait in the channel.
            for (event in viewModel.eventChannel.events) {
                if (event is EventWrapper && event.action.reduce().navigationEvent?.content == Screen.Confirm) {
                    // Confirm makes MainActivity the new root, in place of the sign-in screens.
                    router.newRootChain(ActivityScreen { Intent(it, MainActivity::class.java) })
                } else if (event is UiEvent.AddProfile) {
                    // AddProfile goes back one screen.
                    router.exit()
                }
            }
        }
    }
}
