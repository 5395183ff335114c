/*
 * Renders a text string as a black-on-white QR code Bitmap using ZXing, with low error correction
 * and no margin around the code.
 */
package com.cyrabex.samoz.samozan.utils.main.incomes

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.HashMap

object QRCodeGenerator {

    fun generateQRCodeImage(qrCodeText: String, size: Int) : Bitmap {
        val hintMap: MutableMap<EncodeHintType, Any> = HashMap()
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        hintMap[EncodeHintType.MARGIN] = 0
        val qrCodeWriter = QRCodeWriter()
        val bitMatrix = qrCodeWriter.encode(qrCodeText, BarcodeFormat.QR_CODE, size, size, hintMap)

        // The matrix's own width is used for both sides, since the code is encoded square, and the
        // pixels are stored row by row.
        val width = bitMatrix.width
        val pixels = IntArray(width * width)
        for (i in 0 until width) {
            for (j in 0 until width) {
                // i is the column and j the row, so module (i, j) lands at index i + j * width;
                // set modules are black and all others white.
                if (bitMatrix[i, j]) {
                    pixels[i + j * width] = Color.rgb(0, 0, 0)
                } else {
                    pixels[i + j * width] = Color.rgb(255, 255, 255)
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, width, Bitmap.Config.ARGB_8888)
    }

}
