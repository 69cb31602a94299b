/*
 * Keeps a history of image queries, each paired with an int position. Peeks return null or 0 when
 * empty, and update swaps out the top entry.
 */
package com.lorvivia.wallcraftqr.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvivia.domain.ImageQuery
import java.util.Stack

/**
 * Declared at top level, so callers use this key without referring to the class.
 */
const val stateHistoryKey = "state_history"

class StateHistoryStack() : Stack<Pair<ImageQuery, Int>>() {

    fun peekImageQuery(): ImageQuery? = if (!this.isEmpty()) this.peek().first else null

    fun peekLastPosition(): Int = if (!this.isEmpty()) this.peek().second else 0

    // Replaces the top entry, or pushes the first one
    fun update(pair: Pair<ImageQuery, Int>) {
        if (!this.isEmpty())
            this.pop()
        this.push(pair)
    }

    companion object

    class Creator : Parcelable.Creator<StateHistoryStack> {
        override fun createFromParcel(parcel: Parcel): StateHistoryStack {
            // Consumes one int from the parcel without using it and returns an empty stack.
            parcel.readInt()
            return StateHistoryStack()
        }

        override fun newArray(size: Int): Array<StateHistoryStack?> {
            return arrayOfNulls(size)
        }
    }
}
