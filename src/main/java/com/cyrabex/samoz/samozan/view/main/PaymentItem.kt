/*
 * Pairs a payment document with a mutable visibility flag, initially false.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.PaymentDocument

class PaymentItem(val document: PaymentDocument, var isVisible: Boolean = false)
