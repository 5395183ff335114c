/*
 * Gson deserializer that turns a JSON string primitive into a threetenbp LocalDate, for use once
 * registered as a type adapter for LocalDate.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.threeten.bp.LocalDate

class LocalDateDeserializer : JsonDeserializer<LocalDate> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate {
        // LocalDate.parse expects ISO yyyy-MM-dd text, so any other text makes it throw instead of
        // returning a date.
        return LocalDate.parse(json?.asJsonPrimitive?.asString)
    }
}
