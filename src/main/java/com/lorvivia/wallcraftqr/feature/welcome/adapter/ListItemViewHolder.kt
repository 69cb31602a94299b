/*
 * Holds one list row and looks up its AppCompatTextView once, so each bind reuses it.
 */
package com.lorvivia.wallcraftqr.feature.welcome.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R

class ListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val listItem: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.listItem)

}
