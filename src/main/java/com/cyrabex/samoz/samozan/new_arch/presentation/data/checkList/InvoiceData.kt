/*
 * Wraps a single check response so it can serve as one invoice's data.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

data class InvoiceData(val data: CheckResponse)
