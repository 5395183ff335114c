/*
 * Holds the header TextView of letter rows; the adapter writes the row's region name into it.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

class ViewHolderLetter(view: View) : RecyclerView.ViewHolder(view) {
    val text: TextView = itemView.findViewById(R.id.letter)
}
