/*
 * Holds the banner type string that FeedAnalytics sends as TYPE.
 */
package com.lorvivia.data

object BannerType {
    const val AD = "wallcraft_ad"
}
