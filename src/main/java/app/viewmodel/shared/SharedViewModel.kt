package app.viewmodel.shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnonex.tvplay.core.entity.LifecycleStep

/**
 * Menu state shared by the activity's fragments: the
 * player's lifecycle step, RELEASE while an update downloads, INITIALIZE after.
 */
class SharedViewModel : ViewModel() {
    @JvmField
    val lifecycleStep = MutableLiveData<LifecycleStep>()

    fun setLifecycleStep(step: LifecycleStep) {
        // setValue must run on the main thread, and unlike postValue it never drops a step that is
        // set just before another.
        lifecycleStep.value = step
    }
}
