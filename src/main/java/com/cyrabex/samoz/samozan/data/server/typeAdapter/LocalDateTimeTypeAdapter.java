package com.cyrabex.samoz.samozan.data.server.typeAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Gson adapter that converts LocalDateTime to and from ISO local date-time strings such as
 * yyyy-MM-ddTHH:mm:ss, as LocalDateTypeAdapter does for dates.
 */
public final class LocalDateTimeTypeAdapter extends TypeAdapter {
    public static final LocalDateTimeTypeAdapter INSTANCE = new LocalDateTimeTypeAdapter();

    private LocalDateTimeTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader input) throws IOException {
        return LocalDateTime.parse(input.nextString());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        out.value(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format((LocalDateTime) value));
    }
}
