// Stands in for the document-recognition SDK's forensic checks by name (the SDK is not served).
package biz.smartengines.smartid.swig;

import java.util.Map;

public class ForensicFieldCollection {
    private final Map<String, ForensicField> fields;

    public ForensicFieldCollection(Map<String, ForensicField> fields) {
        this.fields = fields;
    }

    public ForensicField get(String name) {
        return fields.get(name);
    }
}
