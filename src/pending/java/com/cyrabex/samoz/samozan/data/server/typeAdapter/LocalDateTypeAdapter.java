package com.cyrabex.samoz.samozan.data.server.typeAdapter;

import com.google.gson.TypeAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import unnamed.Intrinsics;
import unnamed.JsonReader;
import unnamed.JsonWriter;

/**
 * Gson adapter that converts LocalDate to and from ISO local date strings such as yyyy-MM-dd.
 */
public final class LocalDateTypeAdapter extends TypeAdapter {
    public static final LocalDateTypeAdapter INSTANCE = new LocalDateTypeAdapter();

    private LocalDateTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader input) {
        Intrinsics.f(input, "input");
        // Malformed text throws DateTimeParseException. Nothing here handles null.
        LocalDate date = LocalDate.parse(input.u0());
        Intrinsics.e(date, "parse(...)");
        return date;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        LocalDate date = (LocalDate) value;
        Intrinsics.f(out, "out");
        Intrinsics.f(date, "value");
        // ISO_LOCAL_DATE output is the format LocalDate.parse accepts, so values round-trip.
        out.b0(DateTimeFormatter.ISO_LOCAL_DATE.format(date));
    }
}
