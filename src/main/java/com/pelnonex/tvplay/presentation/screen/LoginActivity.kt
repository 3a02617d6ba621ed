/*
 * Shows the launch screen: it plays a scaling animation on the logo and then hands the decision
 * about which screen comes next to a coroutine started through the view model.
 */
package com.pelnonex.tvplay.presentation.screen

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import app.base.BaseBindingActivity
import com.pelnonex.tvplay.R
import app.databinding.SplashBindingBase
import app.viewmodel.LoginNavigateCoroutine
import app.viewmodel.LoginViewModel

class LoginActivity : BaseBindingActivity<SplashBindingBase, LoginViewModel>(R.layout.activity_login) {

	companion object {
		/**
		 * A mutable flag shared by the whole process; the JvmField annotation exposes it to Java
		 * as a plain static field.
		 */
		@JvmField
		var firstLaunch = true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The cast throws ClassCastException if the root of the animator resource is not a set.
		val scaleUpAnimator = AnimatorInflater.loadAnimator(this, R.animator.logo_animator) as AnimatorSet
		with(scaleUpAnimator) {
			setTarget(binding.logoImageView)
			start()
		}

		viewModel.launch(block = { LoginNavigateCoroutine(viewModel).navigateToNextScreen() })
	}

	/**
	 * Going back closes this screen.
	 */
	override fun onBackPressed() {
		finish()
	}

	override fun viewModelClass() = LoginViewModel::class
}
