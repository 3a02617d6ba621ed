/*
 * Drives an account screen by collecting the current user from the repository into a LiveData,
 * activating a subscription code and then collecting the user again, and logging out to a fresh
 * login screen. Every action runs inside launch or launchWithProgress from BaseViewModel.
 */
package app.viewmodel.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.content.Intent
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelnonex.tvplay.presentation.screen.LoginActivity
import app.domain.interactor.LogoutInteractor
import app.model.ActivationCode
import app.model.User
import app.domain.repository.ActivationCodeRepository
import app.domain.repository.UserRepository
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MyAccountContainerViewModel(
    val router: Router,
    private val userRepository: UserRepository,
    private val activationCodeRepository: ActivationCodeRepository,
    private val logoutInteractor: LogoutInteractor,
    ) : BaseViewModel() {

    /**
     * Filled only through postValue in UserCollector, so it holds null whenever the repository
     * emits null.
     */
    @JvmField val state: MutableLiveData<User> = MutableLiveData()

    private class UserCollector (
        val viewModel: MyAccountContainerViewModel,
    ) : FlowCollector<User?> {

        override suspend fun emit(value: User?) {
            // postValue, unlike setValue, may be called from a background thread.
            viewModel.state.postValue(value)
        }
    }

    private suspend fun observeUser() =
        userRepository.getCurrentUser().collect(UserCollector(this))

    fun loadInformation() {
        launch {
            observeUser()
        }
    }

    fun activateSubscription(activationCode: String) {
        launchWithProgress {
            activationCodeRepository.activate(ActivationCode(activationCode))
            // Starts another collection; if the one from loadInformation is still running, both
            // keep posting.
            observeUser()
        }
    }

    fun logout() {
        launch {
            logoutInteractor()
            // newRootChain resets navigation so the login activity becomes the root screen.
            router.newRootChain(ActivityScreen { Intent(it, LoginActivity::class.java) })
        }
    }
}
