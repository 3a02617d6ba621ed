package di

import app.data.repository.LocalDeviceInformationRepository
import app.domain.interactor.DeviceInformationInteractor
import app.domain.interactor.LoginInteractor
import app.domain.repository.DeviceInformationRepository
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.pelnonex.tvplay.R
import com.pelnonex.tvplay.presentation.screen.LoginActivity
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The splash screen's part: its Navigator (it opens activities only, so the container is the
 * content view) and the interactors of LoginViewModel.
 */
object LoginModule {
    val module = module {
        // Singles live as long as the Koin context, so every screen that asks gets the same
        // instances.
        single<DeviceInformationRepository> { LocalDeviceInformationRepository(androidContext()) }
        single { DeviceInformationInteractor(get()) }
        single { LoginInteractor(get(), get()) }
        scope<LoginActivity> {
            // The activity must be passed as a parameter when this is resolved; each LoginActivity
            // scope holds its own Navigator.
            scoped<Navigator> { (activity: FragmentActivity) -> AppNavigator(activity, android.R.id.content) }
        }
    }
}
