/*
 * Lists the recognized document fields held by the shared MainResultStore, one row per name from
 * its fieldNames array. The first row shows the document type. Each other row shows an accept
 * marker and the field name, followed by either the string value or an image. The adapter looks up
 * each value in the store by field name when it builds the row, so the store must already hold a
 * result when this screen opens. An RGB-to-NV21 encoder is kept beside this and is not tied to the
 * list.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.R

class MainResultActivity : AppCompatActivity() {
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_result)

        // fieldNames builds a new array on each read, so this adapter keeps the names as they were
        // now and does not see later calls to setResult.
        val adapter = CustomList(this, MainResultStore.instance.fieldNames)
        val list = findViewById<ListView>(R.id.list)
        list.setAdapter(adapter)
        findViewById<Button>(R.id.correct_scan).setOnClickListener{_ -> startSelfie()}
    }


    /**
     * Writes a full Y plane of width*height bytes, then interleaved V,U pairs, one pair per 2x2
     * block. For even dimensions yuv420sp needs width*height*3/2 bytes. For example, 4x2 gives Y
     * at 0..7 and V,U at 8..11.
     */
    fun encodeYUV420SP(yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int) {
        val frameSize = width * height
        var yIndex = 0
        var uvIndex = frameSize
        var R: Int
        var G: Int
        var B: Int
        var Y: Int
        var U: Int
        var V: Int
        var index = 0
        for (j in 0 until height) {
            for (i in 0 until width) {
                // Kotlin's named infix functions bind left to right at the same level, so this
                // reads as (pixel and mask) shr 16; alpha is dropped.
                R = argb[index] and 0xff0000 shr 16
                G = argb[index] and 0xff00 shr 8
                B = argb[index] and 0xff shr 0
                // well known RGB to YUV algorithm
                Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                U = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128
                V = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128
                // NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
                //    meaning for every 4 Y pixels there are 1 V and 1 U.  Note the sampling is every other
                //    pixel AND every other scanline.
                yuv420sp[yIndex++] = (if (Y < 0) 0 else if (Y > 255) 255 else Y).toByte()
                // index equals j*width + i, so its parity matches i's only when width is even, and
                // then a pair is written at even columns on even rows.
                if (j % 2 == 0 && index % 2 == 0) {
                    // V goes before U, which is the NV21 order.
                    yuv420sp[uvIndex++] = (if (V < 0) 0 else if (V > 255) 255 else V).toByte()
                    yuv420sp[uvIndex++] = (if (U < 0) 0 else if (U > 255) 255 else U).toByte()
                }
                index++
            }
        }
    }

    private fun savePhoto(bmp: Bitmap?) {

    }

    private fun startSelfie() {}


    /**
     * Adapts the store's field names to rows. Each row's content comes from MainResultStore,
     * looked up by the name at that position.
     */
    inner class CustomList(private val context: Activity, private val fieldNames: Array<String?>) : ArrayAdapter<String>(context, R.layout.result_row, fieldNames) {

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val inflater = context.layoutInflater
            // A new row is inflated on every call and the recycled view passed in is ignored. With
            // a null root, the attach flag has no effect.
            val rowView = inflater.inflate(R.layout.result_row, null, true)

            val fieldName = fieldNames[position]
            val textView = rowView.findViewById<TextView>(R.id.label)
            // Index 0 holds the "document type" placeholder that fieldNames puts first, so this
            // row shows documentType instead of a field.
            if(position == 0) {
                val value = java.lang.String.format(
                        "Document type: \t%s",
                        MainResultStore.instance.documentType
                )
                textView.text = value
                return rowView
            }
            if (fieldName != null) {
                val isAccepted = MainResultStore.instance.isFieldAccepted(fieldName)
                // An accepted field "name" gives "[+] name". String rows then add a tab and the
                // value, for example "[+] name:\tIvan".
                var acceptPrepend = if(isAccepted) "[+] " else "[-] "
                acceptPrepend += fieldName
                if(MainResultStore.instance.isFieldImage(fieldName)) {
                    textView.text = acceptPrepend
                    val imageView = rowView.findViewById<ImageView>(R.id.image)
                    imageView.setImageBitmap(MainResultStore.instance.getImageValue(fieldName))
                    // The nullable String equals extension gives false when documentType is null,
                    // so only the photo field of this document type reaches savePhoto.
                    if (MainResultStore.instance.documentType.equals("rus.passport.national") &&
                            "photo" == fieldName) {
                        savePhoto(MainResultStore.instance.getImageValue(fieldName))
                    }
                }
                else {
                    textView.text = acceptPrepend + ":\t" + MainResultStore.instance.getStringValue(fieldName)
                }
            }
            return rowView
        }
    }
}
