/*
 * Gson adapter, shared through INSTANCE, that maps between JSON strings and LocalDate. Both
 * directions use the ISO year-month-day form, so a date written by write is read back unchanged by
 * read. A JSON null token makes nextString throw, and write rejects a null value.
 */
package com.cyrabex.samoz.samozan.data.server.typeAdapter;

import com.google.gson.TypeAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class LocalDateTypeAdapter extends TypeAdapter {
    public static final LocalDateTypeAdapter INSTANCE = new LocalDateTypeAdapter();

    private LocalDateTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        // LocalDate.parse without a formatter uses ISO_LOCAL_DATE, the same format write emits.
        // Text in any other form throws DateTimeParseException.
        LocalDate date = LocalDate.parse(input.nextString());
        Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
        return date;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        LocalDate date = (LocalDate) value;
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(date, "value");
        out.value(DateTimeFormatter.ISO_LOCAL_DATE.format(date));
    }
}
