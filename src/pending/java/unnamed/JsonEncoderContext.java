/*
 * Writes Java values as JSON through an android.util.JsonWriter, serving both as the object
 * context that encoders add named fields to and as the value context for single values.
 * encodeValue dispatches on runtime type in a fixed order: null, numbers, arrays, collections,
 * maps with String keys, per-class object encoders, per-class value encoders, enums, then the
 * fallback encoder. Object and fallback encoders run between beginObject and endObject and call
 * back into add or encodeEntry for each field. Those calls recurse into encodeValue, so nested
 * structures are written depth-first on the one shared writer.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {

    public final boolean open;
    public final JsonWriter writer;
    /**
     * Both encoder maps are looked up by the value's exact runtime class, so a subclass of a
     * registered class does not match and falls further down the dispatch.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, encodeEntry drops a null field entirely, name included; when false it writes the
     * name followed by JSON null.
     */
    public final boolean ignoreNullValues;

    public JsonEncoderContext(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders,
            DefaultObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final JsonEncoderContext encodeValue(Object value) throws IOException {
        JsonWriter jsonWriter = writer;
        // A null value passed here, such as an array or collection element, is always written as
        // JSON null; ignoreNullValues only affects named fields in encodeEntry.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Boxed numbers are caught here, so Number[] and collection elements that are numbers come
        // out as JSON numbers.
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        boolean array = value.getClass().isArray();
        int i = 0;
        if (array) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                ensureOpen();
                // A byte[] becomes one Base64 string instead of an array; flag 2 is
                // Base64.NO_WRAP, so the string has no line breaks, e.g. bytes {1, 2, 3} give
                // "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                int[] ints = (int[]) value;
                int length = ints.length;
                for (; i < length; i++) {
                    jsonWriter.value(ints[i]);
                }
            } else if (value instanceof long[]) {
                long[] longs = (long[]) value;
                int length = longs.length;
                for (; i < length; i++) {
                    long item = longs[i];
                    ensureOpen();
                    jsonWriter.value(item);
                }
            } else if (value instanceof double[]) {
                double[] doubles = (double[]) value;
                int length = doubles.length;
                for (; i < length; i++) {
                    jsonWriter.value(doubles[i]);
                }
            } else if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                int length = booleans.length;
                for (; i < length; i++) {
                    jsonWriter.value(booleans[i]);
                }
            } else if (value instanceof Number[]) {
                Number[] numbers = (Number[]) value;
                int length = numbers.length;
                for (; i < length; i++) {
                    encodeValue(numbers[i]);
                }
            } else {
                Object[] objects = (Object[]) value;
                int length = objects.length;
                for (; i < length; i++) {
                    encodeValue(objects[i]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            jsonWriter.beginArray();
            for (Object item : collection) {
                encodeValue(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            jsonWriter.beginObject();
            // Each value goes through encodeEntry under its key; a key that is not a String makes
            // the cast fail, which is rethrown as EncodingException naming the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    encodeEntry(entry.getValue(), name);
                } catch (ClassCastException e) {
                    String message = String.format(
                            "Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass());
                    throw new EncodingException(message, e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // A String reaches this lookup like any other object, so it is written as a JSON string
        // only if one of the maps holds an encoder for String.class.
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            // The encoder writes the object's fields back through this context, so they land
            // inside the braces opened here.
            objectEncoder.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
        // A value encoder writes one value itself through the add(String) or add(boolean)
        // overloads, with no surrounding braces.
        ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        // Enums without a registered encoder are written as their constant name, e.g. a constant
        // ACTIVE becomes "ACTIVE".
        if (value instanceof Enum) {
            String name = ((Enum) value).name();
            ensureOpen();
            jsonWriter.value(name);
            return this;
        }
        // Anything left is written as an object whose fields the fallback encoder supplies.
        jsonWriter.beginObject();
        fallbackEncoder.encode(value, this);
        jsonWriter.endObject();
        return this;
    }

    public final void ensureOpen() {
        if (!open) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore."
            );
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        // Goes through encodeEntry, so fields added by descriptor follow the ignoreNullValues
        // rule.
        encodeEntry(value, descriptor.name);
        return this;
    }

    public final JsonEncoderContext encodeEntry(Object value, String name) throws IOException {
        if (ignoreNullValues) {
            if (value == null) {
                return this;
            }
            ensureOpen();
            // The name must come right before its value, and JsonWriter accepts a name only while
            // an object is open, so this is valid only between beginObject and endObject.
            writer.name(name);
            encodeValue(value);
            return this;
        }
        ensureOpen();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        }
        encodeValue(value);
        return this;
    }

    /**
     * Writes a bare value with no name, as a value encoder needs.
     */
    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        ensureOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureOpen();
        writer.value(value);
        return this;
    }

    /**
     * Primitive fields are always written, name and value, since they cannot be null.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        String name = descriptor.name;
        ensureOpen();
        writer.name(name);
        ensureOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        String name = descriptor.name;
        ensureOpen();
        writer.name(name);
        ensureOpen();
        writer.value(value);
        return this;
    }

}
