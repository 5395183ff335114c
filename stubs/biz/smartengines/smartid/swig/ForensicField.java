// Stands in for the document-recognition SDK's forensic check result (the SDK is not served).
package biz.smartengines.smartid.swig;

public class ForensicField {
    private final String name;
    private final String value;

    public ForensicField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String GetName() {
        return name;
    }

    public String GetValue() {
        return value;
    }
}
