/*
 * Holds analytics strings for usage tiers, plus a top-level numeric constant.
 */
package com.lorvivia.data

object AnalyticsConst {
    object Usage {
        const val FREE = "free"
        const val ON_HOLD = "on_hold"
        const val PREMIUM = "premium"
    }
}

const val MAX_EVENT_PARAMETER_VALUE_LENGTH = 100
