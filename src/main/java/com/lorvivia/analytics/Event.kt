/*
 * Immutable event whose fields are copied once from a mutable Builder; toString forms the event
 * name and value() its optional parameter.
 */
package com.lorvivia.analytics

open class Event(builder: Builder) {
    private val screen = builder.screen
    private val action = builder.action
    private val additional = builder.additional
    private val value = builder.value

    /**
     * Screen "main" and action "open" give "main_open"; a non-empty additional "x" gives
     * "main_open_x".
     */
    override fun toString() = "$screen$SEPARATOR$action${if (additional.isEmpty()) "" else "$SEPARATOR$additional"}"

    fun value() = value

    open class Builder {
        var screen: String = ""
        var action: String = ""
        var additional: String = ""
        var value: String? = null

        fun screen(value: String) = apply { this.screen = value }
        fun action(value: String) = apply { this.action = value }
        fun additional(value: String) = apply { this.additional = value }
        fun value(value: String) = apply { this.value = value }

        fun build() = Event(this)
    }

    companion object {
        const val SEPARATOR = Analytics.SEPARATOR
    }
}
