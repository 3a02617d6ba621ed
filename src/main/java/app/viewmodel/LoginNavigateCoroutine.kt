package app.viewmodel

import android.content.Intent
import app.model.UserCredentials
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import app.base.LoginFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import timber.log.Timber
import com.pelnonex.tvplay.presentation.screen.MainActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.google.gson.Gson
import com.pelnonex.tvplay.core.entity.DeviceInformation

class LoginNavigateCoroutine(
    private val viewModel: LoginViewModel
) {
    /**
     * Logs in once per emitted device information; the screen change runs for each login result
     * the flow emits. The sign-in screen passes the typed [email] and [password] and [fromSignIn],
     * so that a failure leaves it in place instead of opening a new one.
     */
    suspend fun navigateToNextScreen(email: String = "", password: String = "", fromSignIn: Boolean = false) {
        return viewModel.deviceInfoInteractor.getDeviceInformation().map { information ->
            val deviceId = information.deviceId
            val data = Gson().toJson(information, DeviceInformation::class.java)
            Timber.d("getInfo: $data")
            // confirmPassword is passed as an empty string; email and password are empty at the
            // splash.
            viewModel.loginInteractor.login(UserCredentials(email, password, deviceId, data, ""))
        }.catch { if (!fromSignIn) viewModel.router.newRootScreen(FragmentScreen { LoginFragment() }); throw it }.collect {
            viewModel.router.newRootChain(
                ActivityScreen { context -> Intent(context, MainActivity::class.java) }
            )
        }
    }
}
