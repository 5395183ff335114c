package com.cyrabex.samoz.samozan.liveness.luna.bindings;

/**
 * The native library must be loaded first, else UnsatisfiedLinkError is thrown.
 */
public final class LunaSDK {

    /**
     * Initializes service.
     * @param pathToSettings path to the settings
     * @return initialization status code
     */
    public final static native int initialize(String pathToSettings);
}
