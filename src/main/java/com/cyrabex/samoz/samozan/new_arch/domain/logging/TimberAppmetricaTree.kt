/*
 * Sends Timber log calls to AppMetrica as error reports, except calls at verbose, debug and info
 * priority.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.logging

import android.util.Log
import com.yandex.metrica.YandexMetrica
import timber.log.Timber

/**
 * Timber tree that reports logs to Appmetrica
 */
class TimberAppmetricaTree : Timber.Tree() {
	override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
		// Tag and priority are dropped; only the message and the optional throwable are reported.
		YandexMetrica.reportError(message, t)
	}

	override fun isLoggable(tag: String?, priority: Int): Boolean {
		return when(priority) {
			Log.VERBOSE, Log.DEBUG, Log.INFO -> false
			else -> true
		}
	}
}
