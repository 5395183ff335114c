/*
 * Contract for sorting a raw OkHttp response into a ResponseType.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler

import okhttp3.Response

interface IResponseHandler {
    fun handleResponse(response: Response): ResponseType
}
