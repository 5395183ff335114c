// Stands in for the document-recognition SDK's engine (the SDK is not served): it is made from
// the configuration bundle and hands out session settings. A session needs the SDK's licence
// signature, which the stand-in cannot verify, so it refuses every signature.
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
        throw new IllegalStateException("licence signature not accepted: " + signature);
    }
}
