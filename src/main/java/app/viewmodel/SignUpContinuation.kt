/*
 * Registers a user for each DeviceInformation the device flow emits: the information is serialized
 * to JSON with Gson, combined with the credentials and passed to the sign-up interactor. Each
 * returned token goes to TokenCollector, which posts a navigation to the Confirm screen on the
 * view model's event channel.
 */
package app.viewmodel

import app.model.UserCredentials
import app.model.UserToken
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException
import java.io.StringWriter
import timber.log.Timber

private class TokenCollector(private val viewModel: ScreenViewModel) : FlowCollector<UserToken> {
    override suspend fun emit(value: UserToken) {
        Timber.d("Token received")
        val action = UiAction { ScreenUiState(navigationEvent = Event(Screen.Confirm)) }
        with(viewModel) { eventChannel.post(EventWrapper(action)) }
    }
}

suspend fun ScreenViewModel.registerUser(email: String, password: String, confirmPassword: String) {
    Timber.d("registerUser email = $email")
    // mapLatest cancels an unfinished signUp when newer device information arrives, and collect
    // suspends until the flow completes.
    deviceInteractor.getDeviceInformation()
        .mapLatest { information: DeviceInformation ->
            signUp(information, email, password, confirmPassword)
        }
        .collect(TokenCollector(this))
}

private suspend fun ScreenViewModel.signUp(
    information: DeviceInformation,
    email: String,
    password: String,
    confirmPassword: String,
): UserToken {
    val deviceId: String = information.deviceId
    val gson = Gson()
    val writer = StringWriter()
    // An IOException from the writer is rethrown as the unchecked JsonIOException, so it
    // propagates out through registerUser.
    try {
        gson.toJson(information, DeviceInformation::class.java, gson.newJsonWriter(writer))
    } catch (e: IOException) {
        throw JsonIOException(e)
    }

    val json = writer.toString()
    Timber.d("getInfo: $json")
    val credentials = UserCredentials(
        email,
        password,
        deviceId,
        json,
        confirmPassword,
    )
    return signUpInteractor(credentials)
}
