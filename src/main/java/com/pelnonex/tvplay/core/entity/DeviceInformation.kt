/*
 * Holds the device and app details that describe the running device.
 */
package com.pelnonex.tvplay.core.entity

import androidx.annotation.Keep

/**
 * The Kotlin transient annotation marks the backing field of deviceId as transient.
 */
@Keep
data class DeviceInformation(
	@Transient
	val deviceId: String,
	val androidVersion: Int,
	val appVersion: Int,
	val brand: String,
	val model: String,
	val firmwareVersion: String
)
