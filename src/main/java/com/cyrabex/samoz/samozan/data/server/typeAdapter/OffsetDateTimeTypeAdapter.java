/*
 * Gson adapter, shared through INSTANCE, that maps between JSON strings and OffsetDateTime. Both
 * directions use ISO_OFFSET_DATE_TIME, so the offset is kept and values round-trip unchanged. A
 * JSON null token makes nextString throw, and write rejects a null value.
 */
package com.cyrabex.samoz.samozan.data.server.typeAdapter;

import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class OffsetDateTimeTypeAdapter extends TypeAdapter {
    public static final OffsetDateTimeTypeAdapter INSTANCE = new OffsetDateTimeTypeAdapter();

    private OffsetDateTimeTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        // The offset is required: a date-time string without one throws DateTimeParseException
        // instead of taking a default zone.
        OffsetDateTime dateTime = OffsetDateTime.parse(input.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(dateTime, "parse(...)");
        return dateTime;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        OffsetDateTime dateTime = (OffsetDateTime) value;
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(dateTime, "value");
        out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime));
    }
}
