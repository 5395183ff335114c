// Stands in for the old AppMetrica API (com.yandex.metrica.YandexMetrica), which the app calls
// beside the new one and never activates: the same service, so each report goes to the
// io.appmetrica.analytics.AppMetrica stand-in, which keeps it in memory and sends nothing.
package com.yandex.metrica;

import io.appmetrica.analytics.AppMetrica;

import java.util.Map;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
        AppMetrica.reportEvent(eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        AppMetrica.reportEvent(eventName, attributes);
    }

    public static void reportError(String message, Throwable error) {
        AppMetrica.reportError(message, error);
    }
}
