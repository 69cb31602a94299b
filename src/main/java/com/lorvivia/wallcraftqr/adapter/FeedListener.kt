/*
 * Receives a clicked feed item's image id and its index within the feed list.
 */
package com.lorvivia.wallcraftqr.adapter

interface FeedListener {
    fun onImage(imageId: Int, position: Int)
}
