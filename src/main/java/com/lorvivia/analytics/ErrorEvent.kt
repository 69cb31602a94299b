/*
 * Maps a Throwable to an event value: network exceptions give "network", the message "not success"
 * gives "server", and anything else, including a null message, gives "unknown".
 */
package com.lorvivia.analytics

import java.net.SocketException
import java.net.UnknownHostException

class ErrorEvent(builder: Builder) : Event(builder) {

    class Builder : Event.Builder() {
        fun error(t: Throwable) =
                when (t) {
                    is UnknownHostException, is SocketException -> value("network")
                    else -> if (t.message.equals("not success")) value("server") else value("unknown")
                }
    }
}
