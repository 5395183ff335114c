// Stands in for the document-recognition SDK's session settings (the SDK is not served).
package com.smartengines.id;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdSessionSettings {
    final List<String> enabledDocumentTypes = new ArrayList<>();
    final Map<String, String> options = new HashMap<>();

    /** A mask ending in "*" enables every type that starts with the rest of it. */
    public void AddEnabledDocumentTypes(String mask) {
        enabledDocumentTypes.add(mask);
    }

    public void SetOption(String name, String value) {
        options.put(name, value);
    }

    boolean isEnabled(String type) {
        for (String mask : enabledDocumentTypes) {
            if (mask.equals(type) || (mask.endsWith("*") && type.startsWith(mask.substring(0, mask.length() - 1)))) {
                return true;
            }
        }
        return false;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
