/*
 * Serialises one value to JSON through a Gson type adapter into an in-memory buffer. It then wraps
 * the bytes as a request body typed application/json; charset=UTF-8.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okio.ByteString;

public final class GsonBodyConverter<T> implements BodyConverter {
    public static final ContentType JSON_CONTENT_TYPE;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    static {
        JSON_CONTENT_TYPE = ContentType.Companion.get("application/json; charset=UTF-8");
    }

    public GsonBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        DataBuffer buffer = new DataBuffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new DataBuffer$OutputStreamAdapter(buffer), StandardCharsets.UTF_8);
        JsonStreamWriter jsonWriter = this.gson.f(outputStreamWriter);
        this.adapter.c(jsonWriter, (T) value);
        // Closing before the buffer is read lets characters still held by the OutputStreamWriter
        // reach the buffer.
        jsonWriter.close();
        // Reads the whole buffer, size bytes, in one go.
        ByteString content = buffer.readByteString(buffer.size);
        return new ByteStringRequestBody(JSON_CONTENT_TYPE, content);
    }
}
