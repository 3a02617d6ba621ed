/*
 * Inflates the layout given by id into a data binding and stores it in binding. It then lets the
 * subclass wire up views in onBindingCreated before returning the root view.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog on a bound layout.
 */
abstract class BaseDialog<VB : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {
    /**
     * Set in onCreateView. Reading it before the view is created throws, since the lateinit
     * property has no value yet.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        onBindingCreated(binding)
        return binding.root
    }

    abstract fun onBindingCreated(binding: VB)

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
