/*
 * Koin definition that builds the Gson used for JSON, writing null fields and using custom
 * adapters for date and time types.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.data.server.typeAdapter.OffsetDateTimeTypeAdapter
import com.cyrabex.samoz.samozan.data.server.typeAdapter.LocalDateTypeAdapter
import com.cyrabex.samoz.samozan.data.server.typeAdapter.LocalDateTimeTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.time.LocalDate
import java.time.OffsetDateTime
import org.threeten.bp.LocalDateTime

internal object GsonDefinition : Function2<Scope, ParametersHolder, Gson> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Gson {
        // The first three adapters are wrapped in nullSafe, so a JSON null becomes a null field,
        // and a null field is written as null, without calling the adapter. By the imports,
        // LocalDate and OffsetDateTime here are java.time types, while LocalDateTime is the
        // org.threeten.bp type.
        return GsonBuilder()
            .serializeNulls() // Позволяем Gson'у писать null поля в JSON.
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter.INSTANCE.nullSafe())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeTypeAdapter.INSTANCE.nullSafe())
            .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter.INSTANCE.nullSafe())
            // The banners' dates (BannerDataResponse.dueDate) are the older org.threeten.bp.LocalDate.
            .registerTypeAdapter(org.threeten.bp.LocalDate::class.java, com.cyrabex.samoz.samozan.new_arch.data.LocalDateDeserializer())
            .create()
    }
}
