package app.domain.interactor

import app.domain.repository.DeviceInformationRepository
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.Flow

/**
 * The device information that logins send: read from the device when the flow is collected.
 */
class DeviceInformationInteractor(private val repository: DeviceInformationRepository) {
    /**
     * Not a suspend function, so it can be called outside a coroutine; only collecting needs one.
     */
    fun getDeviceInformation(): Flow<DeviceInformation> = repository.get()
}
