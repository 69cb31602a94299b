/*
 * Pages over a single image uri, which update replaces. Each change rebuilds the page as a new
 * WallImageFragment.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class WallUriPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val uris = mutableListOf<Uri>()

    /**
     * A uri must have been set through update before the pager asks for the page, since the list
     * starts empty.
     */
    override fun getItem(position: Int): Fragment = WallImageFragment.getInstance(uris[position])

    override fun getCount() = 1

    /**
     * this is used for notifyDataSetChanged() to work
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    /**
     * Clearing first keeps the list at one uri, so index 0 always shows the newest one.
     */
    fun update(uri: Uri) {
        uris.clear()
        uris.add(uri)
        notifyDataSetChanged()
    }
}
