/*
 * Shows a list of files, each row with its name after the last slash, its last three characters
 * and a remove button. A tap on remove passes that row's file to the listener and redraws every
 * row; the adapter never deletes the file itself, so rows change only through setItems or a new
 * messages list.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

import java.util.ArrayList

class ComplaintFilesAdapter(
    var messages: ArrayList<ChatFile>,
    val listener: UpdateFilesListener
) : RecyclerView.Adapter<ComplaintFilesAdapter.ViewHolderFile>() {

    data class ChatFile(var name : String = "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderFile {
        val vItems = LayoutInflater.from(parent.context).inflate(R.layout.file_item, parent, false)
        return ViewHolderFile(
            vItems
        )
    }

    override fun onBindViewHolder(holder: ViewHolderFile, position: Int) {
        try {
            // For "docs/scan.pdf" this shows "scan.pdf"; a name with no slash shows in full.
            holder.name.text = messages[position].name.substringAfterLast("/")
        } catch (e: Throwable) {
        }
        try {
            // For "docs/scan.pdf" this shows "pdf"; a name under three characters shows in full.
            holder.exp.text = messages[position].name.takeLast(3)
        } catch (e: Throwable) {
        }
        holder.remove.setOnClickListener {
            listener.onRemove(messages[position])
            notifyDataSetChanged()
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ChatFile>) {
        // Copies items, so later changes to the caller's list don't reach the adapter until the
        // next call.
        messages = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    class ViewHolderFile(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name = itemView.findViewById<TextView>(R.id.name)
        var exp = itemView.findViewById<TextView>(R.id.exp)
        var remove = itemView.findViewById<ImageView>(R.id.remove)

    }

    interface UpdateFilesListener {
        fun onRemove(file: ChatFile)
    }
}
