/*
 * Builder stores the milliseconds between start and stop as the value; without start, stop stores
 * epoch milliseconds.
 */
package com.lorvivia.analytics

import java.util.Date

class TimerEvent protected constructor() : Event(Builder()) {

    class Builder : Event.Builder() {
        private var startTime = 0L

        fun start() = apply { startTime = Date().time }

        fun stop() = value((Date().time - startTime).toString())
    }
}
