// Stands in for the document-recognition SDK's engine (the SDK is not served): it is made from
// the configuration bundle and hands out session settings and sessions.
package com.smartengines.id;

public class IdEngine {
    private IdEngine() {
    }

    public static IdEngine Create(byte[] bundle) {
        if (bundle == null || bundle.length == 0) {
            throw new IllegalArgumentException("empty engine bundle");
        }
        return new IdEngine();
    }

    public IdSessionSettings CreateSessionSettings() {
        return new IdSessionSettings();
    }

    public IdSession SpawnSession(IdSessionSettings settings, String signature) {
        if (signature == null || signature.isEmpty()) {
            throw new IllegalArgumentException("a session needs a signature");
        }
        return new IdSession(settings);
    }
}
