/*
 * Works like FilesAdapter but inflates file_item_new and uses its own ChatFile type. That ChatFile
 * counts as equal to another ChatFile with the same name and hashes by name. List operations that
 * rely on equals, such as remove or contains, therefore find a file by its path rather than by
 * object identity.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

class FilesNewAdapter (val messages: ArrayList<ChatFile>, val listener: UpdateFilesListener) : RecyclerView.Adapter<FilesNewAdapter.ViewHolderFile>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderFile {
        val from = LayoutInflater.from(parent.context)
        val view = from.inflate(R.layout.file_item_new, parent, false)
        return ViewHolderFile(view)
    }

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ViewHolderFile, position: Int) {
        try {
            val path = messages[position].name
            holder.name.text = path.substringAfterLast("/")
        } catch (e: Throwable) {

        }
        try {
            // For "scan.jpeg" this shows "peg"; a name shorter than three characters is shown
            // whole.
            holder.exp.text = messages[position].name.takeLast(3)
        } catch (e: Throwable) {

        }

        holder.remove.setOnClickListener {
            // The listener gets the file at the position bound last, and the list is redrawn
            // whether or not the listener changed it.
            listener.onRemove(messages[position])
            notifyDataSetChanged()
        }
    }


    class ChatFile(path: String) {
        var name: String = path

     override fun equals(other: Any?): Boolean {
        if ((other as? ChatFile)?.name == this.name) {
            return true
        }
        // This line runs only when the names differ or other is not a ChatFile, so the identity
        // check here gives false.
        return super.equals(other)
    }

        override fun hashCode(): Int {
            return this.name.hashCode()
        }
    }


    class ViewHolderFile(v: View) : RecyclerView.ViewHolder(v) {
         var name = v.findViewById<TextView>(com.gnivts.selfemployed.R.id.name)
         var exp = v.findViewById<TextView>(R.id.exp)
         var remove = v.findViewById<ImageView>(R.id.remove)

    }


    interface UpdateFilesListener{
        fun onRemove( file: ChatFile)
    }
}
