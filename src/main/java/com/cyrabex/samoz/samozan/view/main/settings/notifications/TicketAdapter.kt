/*
 * Binds a list of support and appeal tickets into RecyclerView rows and reports a tapped row
 * through TicketListener. The constructor copies the given tickets into shownItems, and only that
 * list backs getItemCount and onBindViewHolder. Each bind first styles the row by type, severity
 * and status. The status block then sets the background and overlay, so its settings win wherever
 * both blocks touch the same view. The click handler is attached last.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.Ticket
import com.cyrabex.samoz.samozan.utils.main.DateHelper

import java.util.ArrayList

class TicketAdapter(
        activity: FragmentActivity,
        data: ArrayList<Ticket>,
        listener: TicketListener
) : RecyclerView.Adapter<TicketAdapter.ViewHolder>() {
    /**
     * Callback for a tapped row; the adapter passes the ticket that is bound to that row.
     */
    interface TicketListener {
        fun onClick(ticket: Ticket)
    }

    /**
     * Looks up every row view once, when the holder is created, so each rebind reuses the same
     * references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var oponent = view.findViewById<TextView>(R.id.opponent)
        var time = view.findViewById<TextView>(R.id.time)
                var title =view.findViewById<TextView>(R.id.title)
        var icon = view.findViewById<ImageView>(R.id.icon)
        var alertIcon = view.findViewById<ImageView>(R.id.alert_icon)
        var message = view.findViewById<TextView>(R.id.last_message)
        var extraIcon = view.findViewById<ImageView>(R.id.extra_icon)
        var closeText = view.findViewById<TextView>(R.id.close_text)
        var redline = view.findViewById<View>(R.id.red_line)
        var closedMask = view.findViewById<RelativeLayout>(R.id.closed_mask)
        var extraResp =view.findViewById<ImageView>(R.id.extra_resp_icon)
        /**
         * Taken from the freshly inflated row so that a recycled row which was given a flat colour
         * can get its original background back; it is null if the layout has no background.
         */
        val defaultBackground = view.background?.constantState

    }

    private var listenerTicket: TicketListener
    /**
     * Filled in init with the tickets passed in, so changes made to the caller's list after
     * construction do not reach the adapter.
     */
    private val shownItems = arrayListOf<Ticket>()

    init {
        shownItems.addAll(data)
        listenerTicket = listener
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ticket_item, parent, false))

    override fun getItemCount() = shownItems.size

    /**
     * Rows are recycled, so each branch below has to set every view it uses; a row last bound to a
     * closed ticket must be reset when it shows an open one.
     */
    override fun onBindViewHolder(holder: TicketAdapter.ViewHolder, pos: Int) {
        val ticket = shownItems[pos]

        holder.title.text = ticket.title
        holder.message.text = ticket.lastMessage?.text
        // The time text is only set when parseServerDate yields a date; otherwise the row keeps
        // whatever time text it already had.
        DateHelper.parseServerDate(ticket.updatedAt)?.let {
            holder.time.text = DateHelper.formatToHourMunute(it)
        }
        // Type is matched case-sensitively, and any other type leaves the opponent label as it
        // was.
        if (ticket.type.equals("appeal")) {
            holder.oponent.text = "ФНС России"
        } else if (ticket.type.equals("helpdesk")) {
            holder.oponent.text = "Тех. поддержка"
        }

        // Six cases by type, severity and status. Status is uppercased before the CLOSED test, so
        // "closed" and "Closed" also count, while type and severity must match exactly. For
        // example, appeal, critical, "Closed" takes the second case: a pale red line, the closed
        // alert icon and the close text shown.
        if (ticket.type.equals("appeal")&&ticket.severity.equals("critical")&&!ticket.status.uppercase().equals("CLOSED")){
            holder.alertIcon.visibility =View.VISIBLE
            holder.alertIcon.setImageResource(R.drawable.ic_ticket_alert)
            holder.icon.setImageResource(R.drawable.ticket_normal)
            holder.redline.visibility = View.VISIBLE
            holder.redline.setBackgroundColor(Color.parseColor("#D0021B"))
            holder.closeText.visibility = View.GONE
            holder.title.setTextColor(Color.parseColor("#3A4350"))
            holder.oponent.setTextColor(Color.parseColor("#3A4350"))
        } else if (ticket.type.equals("appeal")&&ticket.severity.equals("critical")&&ticket.status.uppercase().equals("CLOSED")){
            holder.alertIcon.visibility =View.VISIBLE
            holder.redline.visibility = View.VISIBLE
            holder.redline.setBackgroundColor(Color.parseColor("#EFAFB7"))
            holder.alertIcon.setImageResource(R.drawable.alert_closed)
            holder.icon.setImageResource(R.drawable.ticket_icon_closed)
            holder.closeText.visibility = View.VISIBLE
            // Same RGB as the open colour, with alpha 0x50 in front (parseColor reads 8 digits as
            // AARRGGBB), so closed rows draw their title and opponent faded.
            holder.title.setTextColor(Color.parseColor("#503A4350"))
            holder.oponent.setTextColor(Color.parseColor("#503A4350"))
        } else if (ticket.type.equals("appeal")&&ticket.severity.equals("normal")&&!ticket.status.uppercase().equals("CLOSED")){

            holder.alertIcon.visibility =View.GONE
            holder.icon.setImageResource(R.drawable.ticket_normal)
            holder.redline.visibility = View.INVISIBLE
            holder.closeText.visibility = View.GONE
            holder.title.setTextColor(Color.parseColor("#3A4350"))
            holder.oponent.setTextColor(Color.parseColor("#3A4350"))
        } else if (ticket.type.equals("appeal")&&ticket.severity.equals("normal")&&ticket.status.uppercase().equals("CLOSED")){

            holder.alertIcon.visibility =View.GONE
            holder.redline.visibility = View.INVISIBLE
            holder.icon.setImageResource(R.drawable.ticket_icon_closed)
            holder.closeText.visibility = View.VISIBLE
            holder.title.setTextColor(Color.parseColor("#503A4350"))
            holder.oponent.setTextColor(Color.parseColor("#503A4350"))
           } else if (ticket.type.equals("helpdesk")&&!ticket.status.uppercase().equals("CLOSED")){
            holder.icon.setImageResource(R.drawable.ticket_icon)
            holder.redline.visibility = View.INVISIBLE
            holder.alertIcon.visibility =View.GONE
            holder.closeText.visibility = View.GONE
            holder.title.setTextColor(Color.parseColor("#3A4350"))
            holder.oponent.setTextColor(Color.parseColor("#3A4350"))
        }else if (ticket.type.equals("helpdesk")&&ticket.status.uppercase().equals("CLOSED")){

            holder.closeText.visibility = View.VISIBLE
            holder.redline.visibility = View.INVISIBLE
            holder.icon.setImageResource(R.drawable.ticket_closed)
            holder.alertIcon.visibility =View.GONE
            holder.title.setTextColor(Color.parseColor("#503A4350"))
            holder.oponent.setTextColor(Color.parseColor("#503A4350"))
            holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"))
        }
            // A ticket without lastMessage hides the extra icon; the catch only ends this step, so the
            // rest of the binding still runs.
            try {
            if (ticket.lastMessage?.hasAttachment == true) {
                holder.extraIcon.setImageResource(R.drawable.ic_chat_add)
                holder.extraIcon.visibility = View.VISIBLE

            } else {
                holder.extraIcon.visibility = View.GONE
            }
        } catch (e: Throwable) {
        }

        // Exact, case-sensitive match. This block runs after the type block, so background, mask
        // and extraResp are set here in every case, while for action_required the close text keeps
        // the value chosen above.
        if (ticket.status == "action_required") {
            holder.itemView.setBackgroundColor(Color.parseColor("#0DD0021B"))
            holder.closedMask.visibility = View.VISIBLE
            holder.closedMask.setBackgroundColor(Color.parseColor("#20D0021B"))
            holder.extraResp.visibility = View.VISIBLE
        } else {
            when {
                // Lowercased, so a status of "CLOSED" also lands here; the earlier example
                // continues with a grey row and a light mask.
                ticket.status.lowercase() == "closed" -> {

                    holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"))
                    holder.closedMask.visibility = View.VISIBLE
                    holder.extraResp.visibility = View.GONE
                    holder.closeText.visibility = View.VISIBLE
                    holder.closedMask.setBackgroundColor(Color.parseColor("#65F7F7F7"))

                }
                else -> {
                    // newDrawable gives this row its own drawable built from the saved state
                    // instead of sharing one instance between rows.
                    holder.itemView.background = holder.defaultBackground?.newDrawable()
                    holder.closeText.visibility = View.GONE
                    holder.extraResp.visibility = View.GONE
                    // The mask is visible in every status case; only its colour differs.
                    holder.closedMask.visibility = View.VISIBLE
                    holder.closedMask.setBackgroundColor(Color.parseColor("#F7F7F7"))
                }

            }
        }

        // Replaced on each bind so that the listener receives the ticket now shown in this row,
        // not one from an earlier bind.
        holder.itemView.setOnClickListener {
            listenerTicket.onClick(ticket)
        }
    }
}
