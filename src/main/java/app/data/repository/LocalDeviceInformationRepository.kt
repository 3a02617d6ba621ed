/*
 * Gathers identifiers and versions of the device, OS and installed app into one DeviceInformation
 * value, exposed as a cold flow that rebuilds, logs and emits it once per collection.
 */
package app.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.domain.repository.DeviceInformationRepository
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class LocalDeviceInformationRepository(private val context: Context) : DeviceInformationRepository {

    /**
     * Reading Settings.Secure.ANDROID_ID triggers the HardwareIds lint warning, which this
     * suppresses.
     */
    @SuppressLint("HardwareIds")
    override fun get(): Flow<DeviceInformation> {
        return flow {
            val info = DeviceInformation(
                deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                androidVersion = Build.VERSION.SDK_INT,
                appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionCode,
                brand = Build.BRAND,
                model = Build.MODEL,
                firmwareVersion = Build.DISPLAY
            )

            Timber.d("DeviceInformation: $info")

            emit(info)
        }
    }
}
