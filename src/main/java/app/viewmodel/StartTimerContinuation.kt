/*
 * Suspends in one-second steps until durationMillis of wall-clock time has passed, then posts
 * timerEvent.
 */
package app.viewmodel

import kotlinx.coroutines.delay

suspend fun PlayerViewModel.startTimer(durationMillis: Long) {
    val startTime = System.currentTimeMillis()
    while (System.currentTimeMillis() - startTime < durationMillis) {
        delay(1000)
    }
    timerEvent.postValue(Unit)
}
