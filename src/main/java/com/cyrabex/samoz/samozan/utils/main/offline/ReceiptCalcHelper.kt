/*
 * Builds short offline receipt identifiers from two parts. The first is an HMAC-SHA256 over inn,
 * the request and operation times, the buyer inn, the amount, a correction flag and a corrected
 * uuid, cut to its last six base-36 digits. The second is a sequence number written as four
 * base-36 digits. HashContext feeds each field into the Mac in a fixed order, calcFiscalHash
 * drives it, and encodeReceiptId joins the sequence to the hash.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import android.util.Base64

import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper

import java.math.BigDecimal
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Date

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ReceiptCalcHelper {

    companion object {
        private val FISCAL_HASH_LEN = 6
        private val RECEIPT_ID_SEQ_LEN = 4
        /**
         * Largest value that fits in four base-36 digits, written "zzzz".
         */
        private val RECEIPT_ID_SEQ_MAX = 1679615 // 36^4 - 1

        /**
         * Wraps the checked algorithm and key exceptions as RuntimeException, so callers need no
         * checked handling.
         */
        private fun createMac(key: ByteArray): Mac {
            try {
                val mac = Mac.getInstance("HmacSHA256")
                val secretKey = SecretKeySpec(key, mac.algorithm)
                mac.init(secretKey)
                return mac
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: InvalidKeyException) {
                throw RuntimeException(e)
            }

        }
    }

    fun calcFiscalHash(req: NewSellRequest, inn: String, uuid: String, hashKey: ByteArray): String {
        val receiver = HashContext(hashKey)

        val requestTime = DateHelper.parseServerDateForOffline(req.requestTime)
        val operationTime = DateHelper.parseServerDateForOffline(req.operationTime)

        // Fields go into the Mac back to back with no separators, so changing their order or
        // encoding changes every hash.
        receiver.put(inn)
        receiver.put(requestTime)
        receiver.put(operationTime)

        // When there is no client, or the client has no inn, the string "0" is hashed.
        val buyerId = req.client?.inn ?: "0"
        receiver.put(buyerId)

        // The amount is truncated to two decimals: 12.349 becomes 12.34 and is hashed as the
        // unscaled 1234.
        val tmpAmount = BigDecimal(req.totalAmount).setScale(2, BigDecimal.ROUND_DOWN)
        val intAmount = tmpAmount.unscaledValue()
        val amountStr = String.format("%.2f", tmpAmount)
        receiver.put(tmpAmount)

        val isCorrected = "0"
        receiver.put(isCorrected)

        val correctedUuid = uuid
        receiver.put(correctedUuid)

        val hash = receiver.get()

        // The 32-byte digest is read as a signed number, and only its last six base-36 digits are
        // kept.
        val value = BigInteger(hash)
        val sValue = value.toString(36)
        return sValue.substring(sValue.length - FISCAL_HASH_LEN)
    }

    /**
     * Runs the same computation over fixed sample values with a fixed key and returns their
     * six-character hash.
     */
    fun calcFiscalHash(): String {
        val hashKey = Base64.decode("HASH_KEY_PLACEHOLDER", 0)

        val receiver = HashContext(hashKey)

        val requestTime = DateHelper.parseServerDateForOffline("2019-05-08T13:06:23.784+03:00")
        val operationTime = DateHelper.parseServerDateForOffline("2019-05-08T13:06:23.784+03:00")

        receiver.put("999999212121")
        receiver.put(requestTime)
        receiver.put(operationTime)

        val buyerId = "0"
        receiver.put(buyerId)

        val tmp = BigDecimal("6.01").setScale(2, BigDecimal.ROUND_DOWN)
        val tmpAmount = BigDecimal("0.05").setScale(2, BigDecimal.ROUND_DOWN)
        val intAmount = tmpAmount.unscaledValue()
        val amountStr = String.format("%.2f", tmpAmount).replace(".", "")
        receiver.put(tmpAmount)

        val isCorrected = "0"
        receiver.put(isCorrected)

        val correctedUuid = "f6aa16f9df47323d"
        receiver.put(correctedUuid)

        val hash = receiver.get()

        val value = BigInteger(hash)
        val sValue = value.toString(36)
        return sValue.substring(sValue.length - FISCAL_HASH_LEN)
    }

    fun encodeReceiptSeq(seq: Int): String {
        // Base 36 uses the digits 0-9 and the letters a-z.
        var sValue = BigInteger.valueOf(seq.toLong()).toString(36)

        // Pads on the left to four digits: 35 becomes "z" and then "000z".
        while (sValue.length < RECEIPT_ID_SEQ_LEN) {
            sValue = "0$sValue"
        }

        return sValue
    }

    /**
     * For example, seq 35 and hash "abc123" give "000zabc123".
     */
    fun encodeReceiptId(seq: Int, fiscalHash: String): String = encodeReceiptSeq(seq) + fiscalHash

    private inner class HashContext(key: ByteArray) {

        private var mac: Mac = createMac(ByteArray(1))

        init {
            mac = createMac(key)
        }

        fun put(text: String) {
            // Strings are hashed as their UTF-8 bytes.
            mac.update(text.toByteArray(StandardCharsets.UTF_8))
        }

        // Dates are hashed as epoch seconds
        fun put(date: Date?) {
            // A null date hashes as 0, and milliseconds are truncated, so 1500 ms gives 1.
            put((date?.time ?: 0L) / 1000)
        }

        fun put(value: Long) {
            // Hashed as eight big-endian bytes, the ByteBuffer default.
            mac.update(ByteBuffer.allocate(8).putLong(value).array())
        }

        fun put(dec: BigDecimal) {
            // Only the unscaled digits are hashed, so the scale must be fixed beforehand: 12.34 at
            // scale 2 gives 1234, the bytes 0x04 0xD2.
            mac.update(dec.unscaledValue().toByteArray())
        }

        /**
         * doFinal resets the Mac to its key, so any later put calls begin a new hash.
         */
        fun get(): ByteArray = mac.doFinal()
    }

}
