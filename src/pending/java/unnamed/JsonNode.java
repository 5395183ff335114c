/*
 * Base for JSON tree values. toString writes the node through TypeAdapters.z into a lenient
 * JsonWriter2 backed by a string, and toJsonString throws unless a subclass overrides it.
 */
package unnamed;

import com.google.gson.Strictness;
import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonNode {
    @Deprecated
    public JsonNode() {
    }

    public String toJsonString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            // Lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter2 jsonWriter = new JsonWriter2(stringWriter);
            jsonWriter.strictness = Strictness.LENIENT;
            TypeAdapters.z.c(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing to an in-memory StringWriter is not expected to fail, so an IOException
            // becomes an AssertionError.
            throw new AssertionError(e);
        }
    }
}
