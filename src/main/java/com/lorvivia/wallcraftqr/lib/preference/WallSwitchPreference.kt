/*
 * A switch preference that binds its switch widget itself. On each bind it clears the switch's
 * listener, copies the preference's checked state and on/off text onto it, and then attaches a
 * listener. That listener routes user toggles through the preference's change listener and undoes
 * a toggle when that listener rejects it.
 */
package com.lorvivia.wallcraftqr.lib.preference

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat

class WallSwitchPreference : SwitchPreferenceCompat {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context) : super(context) {}

    private val checkedChangeListener: CheckedChangeListener = CheckedChangeListener()


    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // Finds the switch by the platform id android.R.id.switchInputMethod; a view that is not
        // Checkable is left untouched.
        val view = holder.itemView.findViewById<View?>(android.R.id.switchInputMethod)
        if (view is Checkable) {
            // Detach the listener so restoring the checked state does not trigger it
            if (view is SwitchCompat) {
                view.setOnCheckedChangeListener(null)
            }
            view.isChecked = isChecked
            if (view is SwitchCompat) {
                view.textOn = switchTextOn
                view.textOff = switchTextOff
                view.setOnCheckedChangeListener(checkedChangeListener)
            }
        }
        super.onBindViewHolder(holder)
    }


    inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (callChangeListener(isChecked)) {
                this@WallSwitchPreference.isChecked = isChecked;
            } else {
                // callChangeListener returned false, so the new value is refused and the switch is
                // flipped back to match the preference's stored state.
                buttonView.isChecked = !isChecked
            }
        }
    }
}
