/*
 * Keeps the passport fields and photo from one Smart ID recognition result in a process-wide
 * singleton. setResult first clears the previous state. It then maps each engine string field name
 * to an enum key and stores the text with its acceptance and script flags. The result is rejected
 * if the surname, name or patronymic is missing or blank, or if any field is scripted. Only after
 * those checks pass is the "photo" image field converted to a Bitmap. Callers read stringFields
 * and photo after a true return.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.graphics.Bitmap
import android.graphics.Color
import biz.smartengines.smartid.swig.Image
import biz.smartengines.smartid.swig.RecognitionResult
import biz.smartengines.smartid.swig.StringField
import biz.smartengines.smartid.swig.StringVector
import java.util.TreeMap

object PassportScanResult {

    enum class StringFieldType {
        NONE, NAME, SURNAME, FATHER_NAME, BIRTH_DATE, BIRTH_PLACE, SERIES, NUMBER, ISSUER, ISSUE_DATE, ISSUER_CODE
    }

    class Item(val value: String, val isAccepted: Boolean, val isScripted: Boolean)

    /**
     * A TreeMap iterates in enum declaration order. Field names that map to the same key overwrite
     * each other, so all unrecognized names share one NONE entry, and the last one wins.
     */
    var stringFields = TreeMap<StringFieldType, Item>()
    var photo: Bitmap? = null

    fun clear() {
        stringFields.clear()
        photo = null
    }

    /**
     * Сохранение данных полученных из смарт- или скан-паспорта
     * */
    fun setResult(result: RecognitionResult): Boolean {
        // Because clearing happens first, a false return leaves no data from earlier calls, though
        // fields stored from this result may remain.
        clear()
        if (result.GetDocumentType() != "rus.passport.national")
            return false

        val stringFieldNames: StringVector = result.GetStringFieldNames()
        val imageFieldsNames: StringVector = result.GetImageFieldNames()

        for (i in 0 until stringFieldNames.size().toInt()) {
            val str = stringFieldNames[i]
            var stringField: StringField? = null
            // An exception while reading a field is swallowed, and that field is simply skipped.
            try {
                stringField = result.GetStringField(str)
            } catch (e: Throwable) {
            }

            if (stringField != null) {
                val type = when(str) {
                    "surname" -> StringFieldType.SURNAME
                    "name" -> StringFieldType.NAME
                    "patronymic" -> StringFieldType.FATHER_NAME
                    "birthdate" -> StringFieldType.BIRTH_DATE
                    "birthplace" -> StringFieldType.BIRTH_PLACE
                    "series" -> StringFieldType.SERIES
                    "number" -> StringFieldType.NUMBER
                    "authority" -> StringFieldType.ISSUER
                    "issue_date" -> StringFieldType.ISSUE_DATE
                    "authority_code" -> StringFieldType.ISSUER_CODE
                    else -> StringFieldType.NONE
                }
                // A field counts as scripted only if it has a "script" attribute whose value is
                // exactly "true".
                val isScripted = stringField.HasAttribute("script") && (stringField.GetAttribute("script") == "true")
                val stringValue = stringField.GetUtf8Value()
                val isAccepted = stringField.IsAccepted()
                stringFields[type] = Item(stringValue, isAccepted, isScripted)

            }
        }
        // This check and the next two reject the whole result when any of the three name parts is
        // absent or an empty string.
        if (!stringFields.containsKey(StringFieldType.SURNAME) || stringFields[StringFieldType.SURNAME]!!.value.isEmpty()) {
            return false
        }
        if (!stringFields.containsKey(StringFieldType.NAME) || stringFields[StringFieldType.NAME]!!.value.isEmpty()) {
            return false
        }
        if (!stringFields.containsKey(StringFieldType.FATHER_NAME) || stringFields[StringFieldType.FATHER_NAME]!!.value.isEmpty()) {
            return false
        }
        // A scripted field of any type, including NONE, causes rejection, so photo stays null in
        // that case.
        val s = stringFields.filter { it.value.isScripted }
        if (s.isNotEmpty()) {
            return false
        }
        // A result without a "photo" image field still returns true, with photo left null.
        for (i in 0 until imageFieldsNames.size().toInt()) {
            val imageName = imageFieldsNames[i]
            if (imageName == "photo") {
                val image = result.GetImageField(imageName).GetValue()
                photo = getBitmap(image)
            }
        }
        return true
    }


    private fun getBitmap(image: Image): Bitmap {
        // image может быть одноканальным (серым) или трёхканальным (цветным)
        val channels: Int = image.GetChannels()

        return image.run {
            // Rows are addressed by stride rather than by width times channels, because each
            // source row may carry extra bytes.
            val data = ByteArray(this.GetRequiredBufferLength())
            this.CopyToBuffer(data)
            val pixels = IntArray(this.GetHeight() * this.GetWidth())

            var indexPixel: Int
            var r = 0
            var g = 0
            var b = 0
            for (y in 0 until this.GetHeight()) for (x in 0 until this.GetWidth()) {
                if (channels == 1) {
                    r =
                        data[y * this.GetStride() + x].toInt()
                    // Masking turns the signed byte into the range 0..255, so a byte of -1 becomes
                    // 255; then grey is copied into all three channels.
                    r = r and 0xFF
                    g = r
                    b = g
                }
                if (channels == 3) {
                    // Colour samples sit in R, G, B order at offset x*3, so for x=2 the bytes at
                    // row offsets 6, 7 and 8 are read.
                    r =
                        data[y * this.GetStride() + x * 3 + 0].toInt()
                    r = r and 0xFF
                    g =
                        data[y * this.GetStride() + x * 3 + 1].toInt()
                    g = g and 0xFF
                    b =
                        data[y * this.GetStride() + x * 3 + 2].toInt()
                    b = b and 0xFF
                }
                // The output array is tightly packed with width pixels per row, unlike the strided
                // source.
                indexPixel = y * this.GetWidth() + x
                pixels[indexPixel] = Color.rgb(r, g, b)

            }
            Bitmap.createBitmap(pixels, this.GetWidth(), this.GetHeight(), Bitmap.Config.ARGB_8888)
        }
    }

}
