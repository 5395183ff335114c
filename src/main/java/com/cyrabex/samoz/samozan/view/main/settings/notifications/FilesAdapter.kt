/*
 * Shows a list of attached files, one row per ChatFile, with the name after the last slash and the
 * final three characters as an extension label. Each row's remove icon passes its file to
 * UpdateFilesListener and then redraws the whole list. The adapter never removes anything from
 * messages itself, so the listener must change that list for the row to go away.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

class FilesAdapter (val messages: ArrayList<ChatFile>, val listener: FilesAdapter.UpdateFilesListener) : RecyclerView.Adapter<FilesAdapter.ViewHolderFile>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderFile {
        val from = LayoutInflater.from(parent.context)
        val view = from.inflate(R.layout.file_item, parent, false)
        return ViewHolderFile(view)
    }

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ViewHolderFile, position: Int) {
        try {
            val path = messages[position].name
            // For "docs/report.pdf" this shows "report.pdf"; a name with no slash is shown whole.
            holder.name.text = path.substringAfterLast("/")
        } catch (e: Throwable) {

        }
        try {
            holder.exp.text = messages[position].name.takeLast(3)
        } catch (e: Throwable) {

        }

        holder.remove.setOnClickListener {
            listener.onRemove(messages[position])
            // Rebinding every row also replaces each click listener, so the captured positions
            // match the list again after a removal.
            notifyDataSetChanged()
        }
    }


    data class ChatFile(var name: String = "")


    class ViewHolderFile(v: View) : RecyclerView.ViewHolder(v) {
         var name = v.findViewById<TextView>(com.gnivts.selfemployed.R.id.name)
         var exp = v.findViewById<TextView>(R.id.exp)
         var remove = v.findViewById<ImageView>(R.id.remove)

    }


    interface UpdateFilesListener{
        fun onRemove( file: ChatFile)
    }
}
