/*
 * Supplies the device information as a flow; get is not a suspend function.
 */
package app.domain.repository

import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.Flow

interface DeviceInformationRepository {
    fun get(): Flow<DeviceInformation>
}
