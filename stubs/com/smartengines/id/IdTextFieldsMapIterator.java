// Stands in for the document-recognition SDK's iterator over text fields (the SDK is not served).
package com.smartengines.id;

import java.util.List;
import java.util.Map;

public class IdTextFieldsMapIterator {
    private final List<Map.Entry<String, String>> fields;
    private int index;

    IdTextFieldsMapIterator(List<Map.Entry<String, String>> fields, int index) {
        this.fields = fields;
        this.index = index;
    }

    public boolean Equals(IdTextFieldsMapIterator other) {
        return fields == other.fields && index == other.index;
    }

    public String GetKey() {
        return fields.get(index).getKey();
    }

    /** The field's recognised text. */
    public String GetValue() {
        return fields.get(index).getValue();
    }

    public void Advance() {
        index++;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
