/*
 * Computes an offline receipt's fiscal hash and receipt id from a sell request. Set request first,
 * then call calculateSignature.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import com.cyrabex.samoz.samozan.server.request.NewSellRequest

class OfflineRequestHelper(private val ownInn: String, private val hashKey: ByteArray, private val seqNumber: Int) {
    var receiptUuid: String = ""
    var request: NewSellRequest? = null

    var incomeHashCode: String = ""

    fun calculateSignature(){
        ownInn?.let {
            hashKey?.let {
                // With seqNumber 0 or no request, incomeHashCode and receiptUuid keep their empty
                // defaults. For example, seqNumber 1 gives "0001" followed by the six-character
                // hash.
                if (seqNumber != 0) {
                    val seq = ReceiptCalcHelper()
                    request?.let { sellRequest ->
                        incomeHashCode = seq.calcFiscalHash(sellRequest, ownInn, "", hashKey)
                        receiptUuid = seq.encodeReceiptId(seqNumber, incomeHashCode)
                    }
                }
            }
        }
    }

}
