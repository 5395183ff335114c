/*
 * Shows a list of ticket items in a RecyclerView, binds each TicketItem's fields to a ticket_item
 * row, and reports row clicks to the onItemClick function passed in. The ListAdapter diffs new
 * lists with TicketDiffCallback: rows match on id and type, and a matched row is rebound only when
 * one of its compared fields changes. onCreateViewHolder builds the binding and a callback that
 * turns a position into an item. onBindViewHolder fills the views and sets a click listener that
 * looks up the position again at click time, so onItemClick gets the item at the row's current
 * place.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.divider.MaterialDivider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketAdapter extends ListAdapter {
    /**
     * Called with the item of a clicked row, through the callback built in onCreateViewHolder.
     */
    public final Function1<TicketItem, Unit> onItemClick;

    /**
     * areItemsTheSame compares only id and type. areContentsTheSame compares every bound field
     * except icon, so a change in icon alone is not seen by areContentsTheSame.
     */
    public static final class TicketDiffCallback extends DiffUtil.ItemCallback {

        public static final TicketDiffCallback instance = new TicketDiffCallback();

        @Override
        public final boolean areContentsTheSame(Object oldObj, Object newObj) {
            TicketItem oldItem = (TicketItem) oldObj;
            TicketItem newItem = (TicketItem) newObj;
            // Returns false as soon as any compared field differs, which makes the adapter rebind
            // that row. title goes through Intrinsics.areEqual, so two null titles count as equal.
            // opponent, lastMessage and time use equals, so they must be non-null on the old item.
            return Intrinsics.areEqual(oldItem.title, newItem.title) && oldItem.opponent.equals(newItem.opponent) && oldItem.lastMessage.equals(newItem.lastMessage) && oldItem.time.equals(newItem.time) && oldItem.isRead == newItem.isRead && oldItem.showExtraIcon == newItem.showExtraIcon && oldItem.showExtraRespIcon == newItem.showExtraRespIcon && oldItem.isClosed == newItem.isClosed && oldItem.hasAlert == newItem.hasAlert && oldItem.backgroundColor == newItem.backgroundColor && oldItem.alpha == newItem.alpha;
        }

        @Override
        public final boolean areItemsTheSame(Object oldObj, Object newObj) {
            TicketItem oldItem = (TicketItem) oldObj;
            TicketItem newItem = (TicketItem) newObj;
            // An item with the same id but a different type counts as a different row, so it is
            // removed and inserted rather than updated in place.
            return oldItem.id == newItem.id && oldItem.type == newItem.type;
        }
    }

    public TicketAdapter(Function1<? super TicketItem, Unit> onItemClick) {
        super(TicketDiffCallback.instance);
        this.onItemClick = (Function1<TicketItem, Unit>) onItemClick;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TicketViewHolder holder = (TicketViewHolder) viewHolder;
        TicketItem ticket = (TicketItem) getItem(position);
        boolean hasAlert = ticket.hasAlert;
        float alpha = ticket.alpha;
        TicketItemBinding binding = holder.binding;
        TextView titleTextView = binding.title;
        TextView opponentTextView = binding.opponent;
        TextView lastMessageTextView = binding.lastMessage;
        Context context = binding.rootView.getContext();

        // Both branches set the typeface because rows are recycled. Without the reset, an unread
        // item's bold style would stay on the next item bound to this holder.
        if (!ticket.isRead) {
            opponentTextView.setTypeface(null, Typeface.BOLD);
            titleTextView.setTypeface(null, Typeface.BOLD);
        } else {
            opponentTextView.setTypeface(null, Typeface.NORMAL);
            titleTextView.setTypeface(null, Typeface.NORMAL);
        }
        titleTextView.setText(ticket.title);
        lastMessageTextView.setText(ticket.lastMessage);
        binding.time.setText(ticket.time);
        opponentTextView.setText(ticket.opponent);
        // GONE takes hidden icons out of the layout instead of leaving empty space. The red line
        // shows or hides with hasAlert, while its color below depends on isClosed.
        binding.extraIcon.setVisibility(ticket.showExtraIcon ? View.VISIBLE : View.GONE);
        binding.extraRespIcon.setVisibility(ticket.showExtraRespIcon ? View.VISIBLE : View.GONE);
        binding.alertIcon.setVisibility(hasAlert ? View.VISIBLE : View.GONE);
        binding.redLine.setVisibility(hasAlert ? View.VISIBLE : View.GONE);
        // The alpha value fades only these three text views; the time view and the icons keep full
        // opacity.
        opponentTextView.setAlpha(alpha);
        titleTextView.setAlpha(alpha);
        lastMessageTextView.setAlpha(alpha);
        binding.rootView.setBackgroundColor(ticket.backgroundColor);
        binding.icon.setImageDrawable(ticket.icon);
        // A closed ticket disables the alert icon, shows the close label and paints the red line
        // with redAlerts50. An open ticket reverses all three, again so that a recycled row does
        // not keep the closed look.
        if (ticket.isClosed) {
            binding.alertIcon.setEnabled(false);
            binding.closeText.setVisibility(View.VISIBLE);
            binding.redLine.setBackgroundColor(context.getColor(R.color.redAlerts50));
        } else {
            binding.alertIcon.setEnabled(true);
            binding.closeText.setVisibility(View.GONE);
            binding.redLine.setBackgroundColor(context.getColor(R.color.redAlerts));
        }
        // A new listener is set on every bind, replacing the previous one on this root view.
        binding.rootView.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind time, so moves made
            // after binding are followed. NO_POSITION, returned for a row that is being removed or
            // is waiting on a layout update, makes the click do nothing.
            int clickedPosition = holder.getBindingAdapterPosition();
            if (clickedPosition != RecyclerView.NO_POSITION) {
                holder.onClick.invoke(clickedPosition);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_item, parent, false);
        // missingId is set to each id just before its lookup. If any of the ten lookups returns
        // null, the thrown exception names that first missing view and no later lookup runs.
        int missingId = R.id.alert_icon;
        ImageView alertIcon = (ImageView)ViewBindings.findChildViewById(inflate, R.id.alert_icon);
        if (alertIcon != null) {
            missingId = R.id.close_text;
            TextView closeText = (TextView)ViewBindings.findChildViewById(inflate, R.id.close_text);
            if (closeText != null) {
                missingId = R.id.extra_icon;
                ImageView extraIcon = (ImageView)ViewBindings.findChildViewById(inflate, R.id.extra_icon);
                if (extraIcon != null) {
                    missingId = R.id.extra_resp_icon;
                    ImageView extraRespIcon = (ImageView)ViewBindings.findChildViewById(inflate, R.id.extra_resp_icon);
                    if (extraRespIcon != null) {
                        missingId = R.id.icon;
                        ImageView icon = (ImageView)ViewBindings.findChildViewById(inflate, R.id.icon);
                        if (icon != null) {
                            missingId = R.id.last_message;
                            TextView lastMessage = (TextView)ViewBindings.findChildViewById(inflate, R.id.last_message);
                            if (lastMessage != null) {
                                missingId = R.id.opponent;
                                TextView opponent = (TextView)ViewBindings.findChildViewById(inflate, R.id.opponent);
                                if (opponent != null) {
                                    missingId = R.id.red_line;
                                    MaterialDivider redLine = (MaterialDivider)ViewBindings.findChildViewById(inflate, R.id.red_line);
                                    if (redLine != null) {
                                        missingId = R.id.time;
                                        TextView time = (TextView)ViewBindings.findChildViewById(inflate, R.id.time);
                                        if (time != null) {
                                            missingId = R.id.title;
                                            TextView title = (TextView)ViewBindings.findChildViewById(inflate, R.id.title);
                                            if (title != null) {
                                                // The layout root must be a ConstraintLayout for
                                                // this cast to succeed.
                                                ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                                                TicketItemBinding binding = new TicketItemBinding(constraintLayout, alertIcon, closeText, extraIcon, extraRespIcon, icon, lastMessage, opponent, redLine, time, title);
                                                // Maps an adapter position to the item at that
                                                // position and passes the item to onItemClick.
                                                Function1<Integer, Unit> clickCallback = position -> onItemClick.invoke((TicketItem) getItem(position));
                                                return new TicketViewHolder(binding, clickCallback);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
