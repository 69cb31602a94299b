/*
 * Forwards a bitmap and its media data to the view model's QR scan.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.graphics.Bitmap

import okhttp3.MediaType

suspend fun scanQrImage(fragment: WallPagerFragment, bitmap: Bitmap, triple: Triple<MediaType?, ByteArray?, String>) =
    fragment.viewModel.scanQRImage(bitmap, triple)
