/*
 * Enumerates download kinds, of which IMAGE is the only one.
 */
package com.lorvivia.domain

enum class DownloadType(){
    IMAGE;
}
