/*
 * Carries the optional text part and the file parts built for one complaint message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class ComplaintRequestBodyData(
        val text:RequestBody?,
        val files:ArrayList<MultipartBody.Part>
)
