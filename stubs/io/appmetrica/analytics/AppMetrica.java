// Stands in for the AppMetrica analytics service (io.appmetrica.analytics.AppMetrica): it keeps
// in memory what the app reports (events with their parameters, errors, the activities it shows),
// each tagged with the user profile id set at the time. It needs no key and sends nothing.
package io.appmetrica.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppMetrica {

    /** One report: an event (name and parameters) or an error (group, message and throwable). */
    public static final class Report {
        public final String name;
        public final Map<String, Object> params;
        public final String errorGroup;
        public final Throwable error;
        public final String userProfileId;

        Report(String name, Map<String, Object> params, String errorGroup, Throwable error) {
            this.name = name;
            this.params = params;
            this.errorGroup = errorGroup;
            this.error = error;
            this.userProfileId = AppMetrica.userProfileId;
        }
    }

    private static final List<Report> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<Report> errors = Collections.synchronizedList(new ArrayList<>());
    private static volatile AppMetricaConfig config;
    private static volatile String userProfileId;
    private static boolean activityTracking;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        AppMetrica.config = config;
    }

    public static void setUserProfileID(String userProfileID) {
        userProfileId = userProfileID;
    }

    /** Each activity the app resumes is recorded as an event named after its class. */
    public static synchronized void enableActivityAutoTracking(Application application) {
        if (activityTracking) return;
        activityTracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {
                events.add(new Report(activity.getClass().getName(), Collections.emptyMap(), null, null));
            }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    public static void reportEvent(String eventName) {
        reportEvent(eventName, Collections.emptyMap());
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(new Report(eventName, new LinkedHashMap<>(attributes), null, null));
    }

    public static void reportError(String message, Throwable error) {
        errors.add(new Report(message, Collections.emptyMap(), null, error));
    }

    public static void reportError(String groupIdentifier, String message, Throwable error) {
        errors.add(new Report(message, Collections.emptyMap(), groupIdentifier, error));
    }

    /** The events reported so far, oldest first. */
    public static List<Report> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The errors reported so far, oldest first. */
    public static List<Report> getErrors() {
        synchronized (errors) {
            return new ArrayList<>(errors);
        }
    }
}
