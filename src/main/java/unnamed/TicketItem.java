/*
 * Immutable data for one ticket row: every field is final and set once by the constructor, which
 * stores its arguments without checks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.cyrabex.samoz.samozan.new_arch.data.TicketType;

/**
 * One row of the tickets list (TicketItemMapper builds it from a ticket, TicketAdapter shows it).
 */
public final class TicketItem {
    /**
     * Together with type, the id identifies the ticket; TicketInteractor's calls take both a
     * ticket id and a TicketType.
     */
    public final long id;
    public final TicketType type;
    public final String title;
    public final String opponent;
    public final String lastMessage;
    /**
     * Kept as text, not as a date value.
     */
    public final String time;
    public final boolean isRead;
    public final boolean showExtraIcon;
    public final boolean showExtraRespIcon;
    public final boolean isClosed;
    public final boolean hasAlert;
    /**
     * backgroundColor and alpha are plain values handed to the row; nothing here limits their
     * range.
     */
    public final int backgroundColor;
    public final float alpha;
    public final Drawable icon;

    public TicketItem(long id, TicketType type, String title, String opponent, String lastMessage, String time, boolean isRead, boolean showExtraIcon, boolean showExtraRespIcon, boolean isClosed, boolean hasAlert, int backgroundColor, float alpha, Drawable icon) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.opponent = opponent;
        this.lastMessage = lastMessage;
        this.time = time;
        this.isRead = isRead;
        this.showExtraIcon = showExtraIcon;
        this.showExtraRespIcon = showExtraRespIcon;
        this.isClosed = isClosed;
        this.hasAlert = hasAlert;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
        this.icon = icon;
    }
}
