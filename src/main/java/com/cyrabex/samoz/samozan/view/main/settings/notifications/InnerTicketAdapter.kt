/*
 * Renders the messages of an appeal as a chat. Each Appeal.MessageAppeal becomes an incoming
 * bubble, an outgoing bubble or a header row, chosen from its direction text. Both bubble kinds
 * show the text, an hour-and-minute time and a column of attachment rows that is rebuilt on every
 * bind. Tapping an attachment reports the message id, attachment id and extension label to
 * UploadFilesListener. Header rows show only the message text.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.Appeal
import com.cyrabex.samoz.samozan.utils.main.DateHelper

import java.util.ArrayList

class InnerTicketAdapter (val messages: ArrayList<Appeal.MessageAppeal>, val listener: UploadFilesListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val from = LayoutInflater.from(parent.context)
                val view = from.inflate(R.layout.chat_item_to_user, parent, false)
                ViewHolderToUser(view)
            }
            1 -> {
                val from = LayoutInflater.from(parent.context)
                val view = from.inflate(R.layout.chat_item_from_user, parent, false)
                ViewHolderFromUser(view)
            }
            else -> {
                val from = LayoutInflater.from(parent.context)
                val view = from.inflate(R.layout.chat_item_header, parent, false)
                ViewHolderHeader(view)
            }
        }
    }

    override fun getItemCount() = messages.size

    /**
     * "TO_USER" maps to type 0 and "FROM_USER" to 1, and any other value becomes 2 and is drawn as
     * a header; these numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (messages[position].direction=="TO_USER"){
            return 0
        }else if (messages[position].direction=="FROM_USER"){
            return 1
        }
        return 2
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType== 0){
            val cast = holder as ViewHolderToUser
            cast.message.text = messages[position].message
            // The time is tried first with formatToHourMunuteExtra, then with parseServerDate. If
            // both give null, the time view keeps the text left over from an earlier bind of this
            // recycled holder.
            val date = DateHelper.formatToHourMunuteExtra(messages[position].createdAt)
            if (date!=null) {
                cast.time.text = DateHelper.formatToHourMunute(date)
            }else{
                val date2 = DateHelper.parseServerDate(messages[position].createdAt)
                if (date2!=null) {
                    cast.time.text = DateHelper.formatToHourMunute(date2)
                }
            }
            val conteiner = cast.fileConteiner as ViewGroup
            // A recycled holder still carries the attachment rows of the message it showed before,
            // so the container is cleared first.
            conteiner.removeAllViews()
            for (innerItemFile in messages[position].attachments) {
                val inflate = LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_file, null,  false)
                // The forced cast throws if the root of inside_item_file is not a LinearLayout.
                val item = (inflate as? LinearLayout)!!
                val exp = item.findViewById<TextView>(R.id.exp)
                val name = item.findViewById<TextView>(com.gnivts.selfemployed.R.id.name)
                try {
                    exp.text = innerItemFile.name.takeLast(3)
                }catch (e: Throwable){}
                name.text = innerItemFile.name
                item.setOnClickListener {
                    // The extension sent is the label text, so a name shorter than three
                    // characters sends the whole name.
                    listener.onUpload(messages[position].id.toString(), innerItemFile.id.toString(), exp.text.toString())
                }
                conteiner.addView(item)
                // A divider view follows each attachment row, the last one included.
                conteiner.addView(LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_dil, null,  false))
            }
        }else if(holder.itemViewType == 1) {
            val cast = holder as ViewHolderFromUser
            cast.message.text = messages[position].message
            // Outgoing messages try only parseServerDate, so a time that only the other parser
            // reads leaves the view unchanged.
            val date = DateHelper.parseServerDate(messages[position].createdAt)
            if (date!=null) {
                cast.time.text = DateHelper.formatToHourMunute(date)
            }
            val conteiner = cast.fileConteiner as ViewGroup
            conteiner.removeAllViews()
            for (innerItemFile in messages[position].attachments) {
                val inflate = LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_file, null,  false)
                val item = (inflate as? LinearLayout)!!
                val exp = item.findViewById<TextView>(R.id.exp)
                val name = item.findViewById<TextView>(com.gnivts.selfemployed.R.id.name)
                try {
                    exp.text = innerItemFile.name.takeLast(3)
                }catch (e: Throwable){}
                name.text = innerItemFile.name
                item.setOnClickListener {
                    listener.onUpload(messages[position].id.toString(), innerItemFile.id.toString(), exp.text.toString())
                }
                conteiner.addView(item)
                conteiner.addView(LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_dil, null,  false))
            }
        }else{
            val cast = holder as ViewHolderHeader
            // Header rows put the message text into the layout's date view.
            cast.message.text = messages[position].message
        }
    }

    class ViewHolderToUser(v: View) : RecyclerView.ViewHolder(v) {
        var message = v.findViewById<TextView>(R.id.message)
        var time = v.findViewById<TextView>(R.id.time)
        var fileConteiner = v.findViewById<LinearLayout>(R.id.file_conteiner)

    }
    class ViewHolderFromUser(v: View) : RecyclerView.ViewHolder(v) {
        var message = v.findViewById<TextView>(R.id.message)
        var time = v.findViewById<TextView>(R.id.time)
        var fileConteiner = v.findViewById<LinearLayout>(R.id.file_conteiner)
    }
    class ViewHolderHeader(v: View) : RecyclerView.ViewHolder(v) {
        var message = v.findViewById<TextView>(com.gnivts.selfemployed.R.id.date)
    }

    interface UploadFilesListener{
        fun onUpload(messageId: String, attachId: String, exp: String)
    }
}
