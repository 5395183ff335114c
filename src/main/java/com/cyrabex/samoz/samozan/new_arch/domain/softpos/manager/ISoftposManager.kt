/*
 * Contract for softpos setup: a config decides which services are offered, and a broadcast
 * receiver is registered against a Context.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.manager

import android.content.Context

import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposConfigResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposServiceItemResponse

interface ISoftposManager {

    fun setConfig(config: SoftposConfigResponse)

    val availableServices: List<SoftposServiceItemResponse>

    fun registerReceiver(context: Context)

    fun unregisterReceiver(context: Context)
}
