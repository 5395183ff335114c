// Stands in for the document-recognition SDK's text field (the SDK is not served).
package biz.smartengines.smartid.swig;

import java.util.Collections;
import java.util.Map;

/**
 * Text value, acceptance flag and attributes; null attributes count as none.
 */
public class StringField {
    private final String value;
    private final boolean accepted;
    private final Map<String, String> attributes;

    public StringField(String value, boolean accepted, Map<String, String> attributes) {
        this.value = value;
        this.accepted = accepted;
        this.attributes = attributes == null ? Collections.emptyMap() : attributes;
    }

    public String GetUtf8Value() {
        return value;
    }

    public boolean IsAccepted() {
        return accepted;
    }

    public boolean HasAttribute(String name) {
        return attributes.containsKey(name);
    }

    public String GetAttribute(String name) {
        return attributes.get(name);
    }
}
