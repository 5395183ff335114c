// Stands in for the document-recognition SDK's string value (the SDK is not served).
package com.smartengines.common;

public class CString {
    private final String value;

    public CString(String value) {
        this.value = value;
    }

    public String GetCStr() {
        return value;
    }
}
