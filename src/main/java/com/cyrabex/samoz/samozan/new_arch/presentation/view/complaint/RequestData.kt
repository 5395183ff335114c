/*
 * Groups one multipart request: two optional text bodies and any file parts.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class RequestData(
    val answer: RequestBody?,
    val text: RequestBody?,
    val files: ArrayList<MultipartBody.Part>,
)
