package unnamed;

import kotlin.Unit;

/**
 * The app's settings kept on the device (SelfEmployedPrefs): the server's timeouts, when to ask
 * for a rating, the soft update's notice and whether cancelled incomes show.
 */
public interface PreferencesStore {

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

    Boolean getShouldShowSoftUpdate();

    Unit setShouldShowSoftUpdate(boolean value);

    Boolean getCancelledIncomesVisible();

    Unit setCancelledIncomesVisible(boolean value);
}
