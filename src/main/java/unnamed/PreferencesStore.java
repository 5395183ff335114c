package unnamed;

import kotlin.Unit;

/**
 * The app's settings kept on the device (SelfEmployedPrefs): the server's time and timeouts, and
 * when to ask for a rating.
 */
public interface PreferencesStore {

    /**
     * Stores the server time, the photo and passport thresholds and the timeouts of the configuration.
     */
    Unit saveTimeConfig(ConfigurationResponse response);

    String getTimeConfig();

    /**
     * Seconds; 60 while unset.
     */
    Long getRestTimeout();

    /**
     * Seconds between health polls; 60 while unset.
     */
    Long getHealthDelay();

    Boolean isFirstRate();

    Boolean getShouldRated();

    Unit clearShouldRated();

    Integer getSucceededCheck();

    Long getLateRateDate();

    Unit resetLateRate();
}
