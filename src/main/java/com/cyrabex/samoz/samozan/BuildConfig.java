package com.cyrabex.samoz.samozan;

/**
 * The build's constants that the code reads. The server addresses are settings: the system
 * property samozan.server (and samozan.services / samozan.preload for the other two) points
 * them at a server; by default they point at this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.getBoolean("samozan.debug");

    public static final String BASE_URL = System.getProperty("samozan.server", "http://127.0.0.1:8080/");

    public static final String SERVICES_BASE_URL = System.getProperty("samozan.services", BASE_URL);

    // The build's version, the one DefaultUpdateRepository compares the server's update versions with.
    public static final String VERSION_NAME = "4.4.1-prod";

    public static final String PRELOAD_BASE_URL = System.getProperty("samozan.preload", BASE_URL);
}
