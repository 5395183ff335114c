/*
 * Holds the latest recognition result in one shared instance, in two forms. setResult fills a
 * name-sorted map of string and image fields, which MainResultActivity reads through fieldNames
 * and the per-name lookups. setPasspotrResult fills passportResultFields, a fixed set of labelled
 * rows shown by PassportResultActivity. Each setter clears only its own form, so the two can
 * describe different results. Readers see whatever was set last, so a setter must run before its
 * screen is shown.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.graphics.Bitmap
import android.graphics.Color
import biz.smartengines.smartid.swig.Image
import biz.smartengines.smartid.swig.RecognitionResult
import java.util.TreeMap

class MainResultStore {
    /**
     * TreeMap keeps the names sorted, and fieldNames relies on this order. A name that appears
     * twice keeps only its last entry, so an image field replaces a string field with the same
     * name.
     */
    private val fields = TreeMap<String, Field>()
    private val passportFields = TreeMap<String, String>()
    val passportResultFields = ArrayList<ResultDataItem>()
    var passportPhotoField: Bitmap? = null

    val fieldNames: Array<String?>
        get() {
            // Slot 0 is the placeholder row, and the rest follow in key order. For fields
            // {"a","b"} the result is ["document type","a","b"].
            val names = arrayOfNulls<String>(fields.size + 1)
            names[0] = "document type"
            var counter = 1
            for ((_, value) in fields) {
                names[counter] = value.name
                ++counter
            }
            return names
        }

    var documentType: String? = null
        private set

    fun setResult(result: RecognitionResult) {
        // Clearing first means no field from an earlier result remains. documentType is replaced
        // as well.
        fields.clear()
        documentType = result.GetDocumentType()
        var value: String
        var isAccepted: Boolean

        val fields1 = result.GetStringFieldNames()
        val images = result.GetImageFieldNames()

        for (i in 0 until fields1.size().toInt()) {
            val fieldname = fields1[i]
            val field = result.GetStringField(fieldname)
            value = field.GetUtf8Value()
            isAccepted = field.IsAccepted()
            fields[fieldname] = Field(fieldname, value, isAccepted)
        }
        for (i in 0 until images.size().toInt()) {
            val imagefieldname = images[i]
            val imagefield = result.GetImageField(imagefieldname)
            val name = images[i]
            val image = imagefield.GetValue()
            val bitmap = getBitmap(image)
            isAccepted = imagefield.IsAccepted()
            // Image entries keep value "" and carry the bitmap that getBitmap converted from the
            // raw image.
            fields[imagefieldname] = Field(name, bitmap, isAccepted)
        }
    }
    fun setPasspotrResult(result: RecognitionResult) {
        // Records whether each known field was found in the result, so that missing ones can get
        // placeholder rows later.
        class TitleFilled(val title: String, var filled: Boolean = false)

        // The list is cleared before the type check, so any other document type leaves it empty.
        passportResultFields.clear()

        if (result.GetDocumentType() != "rus.passport.national") {
            return
        }
        val fieldNames = result.GetStringFieldNames()
        val imageFieldNames = result.GetImageFieldNames()

        // Keys are recognition field names and titles are the display labels. mapOf keeps
        // insertion order, so placeholders come out in this order after the found fields, which
        // follow the result's own order.
        val d = mapOf(
            "surname" to TitleFilled("Фамилия"),
            "name" to TitleFilled("Имя"),
            "patronymic" to TitleFilled("Отчество"),
            "birthdate" to TitleFilled("Дата рождения"),
            "birthplace" to TitleFilled("Место рождения"),
            "authority" to TitleFilled("Кем выдан"),
            "issue_date" to TitleFilled("Когда выдан"),
            "authority_code" to TitleFilled("Код подразделения")
        )
        for (i in 0 until fieldNames.size().toInt()) {
            val nameField = fieldNames[i]
            // Names outside this map are skipped.
            val stringField = d[nameField]
            stringField?.let {titleFilled ->
                val field = result.GetStringField(nameField)
                val name = titleFilled.title
                val value = field.GetUtf8Value()
                val isAccepted = field.IsAccepted()
                passportResultFields.add(
                    ResultDataItem(
                        name,
                        value,
                        isAccepted
                    )
                )
                titleFilled.filled = true
            }
        }
        d.forEach {
            // Every title not found gets a "-" value marked as not accepted.
            if(!it.value.filled){
                passportResultFields.add(
                    ResultDataItem(
                        it.value.title,
                        "-",
                        false
                    )
                )
            }
        }

        // Series and number become one row. Series "1234" and number "567890" give "1234 №567890",
        // accepted only if both fields are accepted. If reading the number throws, the row is
        // "1234 №-". If reading the series throws, it is "- №-". In both failure cases the row is
        // not accepted.
        var isAccepted = false
        var value: String = "-"
        try{
            val s = result.GetStringField("series")
            val series: String = s.GetUtf8Value()
            var number = "-"
            try {
                val n = result.GetStringField("number")
                number = n.GetUtf8Value()
                isAccepted = s.IsAccepted() && n.IsAccepted()
            } catch (e: Throwable){
                // number stays "-" if it could not be read
            }
            value = "$series №$number"
        }catch (e: Throwable){
            value = "- №-"
        }

        passportResultFields.add(
            ResultDataItem(
                "Серия и номер паспорта",
                value,
                isAccepted
            )
        )

    }

    /**
     * Each lookup below treats an unknown name as absent and returns false, "" or null.
     */
    fun isFieldImage(fieldName: String): Boolean {
        val field = fields[fieldName]
        return field?.is_image ?: false
    }

    fun isFieldAccepted(fieldname: String): Boolean {
        val field = fields[fieldname]
        return field?.is_accepted ?: false
    }

    fun getStringValue(fieldName: String): String {
        val field = fields[fieldName]
        return field?.value ?: ""
    }

    fun getImageValue(fieldName: String): Bitmap? {
        val field = fields[fieldName]
        return field?.bitmap
    }

    /**
     * Copies the image's raw bytes and reads each row from y*stride, because rows may be padded
     * past width*channels. For example, with a stride of 32 and 3 channels, pixel (2,1) is at
     * bytes 38..40, read as r, g, b. A single channel is spread as grey. For any other channel
     * count, r, g and b keep their previous values, which start at 0.
     */
    private fun getBitmap(image: Image): Bitmap {
        val channels = image.GetChannels()
        val buffer = ByteArray(image.GetRequiredBufferLength())
        image.CopyToBuffer(buffer)
        val pixels = IntArray(image.GetHeight() * image.GetWidth())
        var r = 0
        var g = 0
        var b = 0
        for (y in 0 until image.GetHeight()) {
            for (x in 0 until image.GetWidth()) {
                if (channels == 1) {
                    r = buffer[y * image.GetStride() + x].toInt() and 0xFF
                    g = r
                    b = g
                }
                if (channels == 3) {
                    r = buffer[y * image.GetStride() + x * 3 + 0].toInt() and 0xFF
                    g = buffer[y * image.GetStride() + x * 3 + 1].toInt() and 0xFF
                    b = buffer[y * image.GetStride() + x * 3 + 2].toInt() and 0xFF
                }
                pixels[y * image.GetWidth() + x] = Color.rgb(r, g, b)
            }
        }
        // Color.rgb sets alpha to 255, so every pixel is opaque.
        return Bitmap.createBitmap(pixels, image.GetWidth(), image.GetHeight(), Bitmap.Config.ARGB_8888)
    }


    /**
     * The string constructor sets is_image false and bitmap null. The bitmap constructor delegates
     * with value "", then stores the bitmap and sets is_image true.
     */
    inner class Field {
        var name: String
        var is_image: Boolean
        var value: String
        var bitmap: Bitmap? = null
        var is_accepted: Boolean

        constructor(name: String, value: String, accepted: Boolean) {
            this.name = name
            this.value = value
            is_accepted = accepted
            is_image = false
            bitmap = null
        }

        constructor(name: String, value: Bitmap?, accepted: Boolean) : this(name, "", accepted) {
            bitmap = value
            is_image = true
        }

    }
    companion object {

        /**
         * Created once when the class is loaded, and used by both result screens.
         */
        val instance = MainResultStore()
    }
}
