package unnamed;

import java.util.Map;

/**
 * Sent when a new ticket opened from outside the messages (the "ext" extra) is saved; the pension
 * fund's name form of SaveNewHelpDeskEvent, as OpenNewHelpDeskEvent is of the opening.
 */
public final class SaveExternalHelpDeskEvent implements AnalyticsEvent3 {
    public static final SaveExternalHelpDeskEvent INSTANCE = new SaveExternalHelpDeskEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getEventName() {
        return "event_pfrSaveNewHelpDesk";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }
}
