/*
 * Holds an optional softpos service item response, which is null when none is given.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos

import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposServiceItemResponse

data class DefaultSoftposService(
        val service: SoftposServiceItemResponse? = null
)
