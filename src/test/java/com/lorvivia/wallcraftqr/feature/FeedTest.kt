/*
 * Drives the background feed reached from the QR screen. openFeed taps the background button and
 * waits for a resumed FeedFragment whose grid has seven rows: a banner and then the six catalogue
 * pictures. The tests cover the banner's height and link, opening a picture in WallPagerFragment,
 * the sort sheet's newest and random orders, a gallery photo picked from the feed, and a refresh
 * of the paginated grid. Almost every step goes through await, which idles until its lambda
 * returns non-null. Boolean waits therefore use takeIf so that false counts as "not yet".
 */
package com.lorvivia.wallcraftqr.feature

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvivia.paginate.PaginateSpanSizeLookup
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.adapter.FeedAdapter
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment
import com.lorvivia.wallcraftqr.feature.sortdialog.SortDialogFragment
import com.lorvivia.wallcraftqr.feature.wall.WallImageFragment
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.feature.wall.WallUriPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 7: the background feed. The stub server's catalogue holds six free pictures; by rating
 * they come as 101, 106, 108, 102, 110, 104 and by date as 110, 108, 106, 104, 102, 101.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun openQrScreen() {
        AppTestSupport.startServer()
        // These are the same two laterRun flags as in GalleryQrTest; both suites then wait for
        // WallPagerFragment before acting.
        AppTestSupport.laterRun(mutableMapOf("first_open" to true, "after_add_qr" to true))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun backgroundButtonOpensTheGridAndATapReturnsOnThatPicture() {
        val feed = openFeed()
        val list = feed.binding.contentList

        // Row 0 is the banner, sized from R.dimen.banner_height; the pictures start at row 1.
        assertEquals(R.layout.item_banner, list.adapter!!.getItemViewType(0))
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.banner_height), holder(list, 0).itemView.layoutParams.height)
        assertEquals(listOf(101, 106, 108, 102, 110, 104), imageIds(list))
        holder(list, 0).itemView.performClick()
        // Tapping the banner starts a view intent for the store page checked here.
        assertEquals("market://details?id=com.lorvivia.wallpaper", shadowOf(activity).nextStartedActivity.dataString)

        // Adapter position 3 is the third picture, 108, which is index 2 among the pictures; hence
        // pager item 2 and image argument 108 below.
        holder(list, 3).itemView.performClick()

        val wall = await { screen() as? WallPagerFragment }
        // The pager keeps neighbouring pages created, so only the resumed WallImageFragment is the
        // one on screen.
        val page = await {
            wall.childFragmentManager.fragments.filterIsInstance<WallImageFragment>().firstOrNull { it.isResumed }
        }
        assertEquals(108, page.requireArguments().getInt("com.lorvivia.wallpaper.ui.arg_image"))
        assertEquals(2, wall.binding.contentPager.currentItem)
    }

    @Test
    fun sortSheetReordersTheGrid() {
        val list = openFeed().binding.contentList

        chooseSort(0)
        // takeIf returns null until the grid matches, so await keeps idling while the new order
        // loads.
        await(what = "newest first") { imageIds(list).takeIf { it == listOf(110, 108, 106, 104, 102, 101) } }
        assertEquals(app.getString(R.string.sort_new), sortButtonText())

        chooseSort(2)
        // A random order cannot be asserted. Six rows whose ids form the six-id set show that each
        // picture appears exactly once.
        await(what = "random order") { imageIds(list).takeIf { it.size == 6 } }
        assertEquals(setOf(101, 102, 104, 106, 108, 110), imageIds(list).toSet())
        assertEquals(app.getString(R.string.sort_random), sortButtonText())
    }

    @Test
    fun galleryButtonPutsTheOwnPhotoBehindTheCard() {
        val feed = openFeed()
        // The photo is a 400×600 horizontal gradient: red is column*255/400, from 0 at column 0 to
        // 254 at column 399, so it is not a flat fill.
        val photo = Bitmap.createBitmap(IntArray(400 * 600) { Color.rgb(it % 400 * 255 / 400, 90, 160) }, 400, 600, Bitmap.Config.ARGB_8888)
        val uri = AppTestSupport.galleryPicture(activity, photo, "own.png")

        feed.binding.galleryButton.performClick()
        AppTestSupport.answerPicker(activity, uri)

        val wall = await { screen() as? WallPagerFragment }
        await { wall.binding.contentPager.adapter as? WallUriPagerAdapter }
        // The page must carry the picked URI; another resumed page would not prove that the photo
        // was opened.
        val page = await {
            wall.childFragmentManager.fragments.filterIsInstance<WallImageFragment>().firstOrNull {
                it.isResumed && it.requireArguments().getParcelable<Uri>("com.lorvivia.wallpaper.ui.arg_uri") == uri
            }
        }
        val image = page.requireView().findViewById<View>(R.id.image)
        // isShown is true only when the image and all its ancestors are visible and attached.
        await(what = "photo shown") { image.isShown.takeIf { it } }
        assertNotEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.error_view).visibility)
    }

    @Test
    fun pullToRefreshKeepsTheGridsOwnSpanLookupUnderThePaginator() {
        val feed = openFeed()
        val list = feed.binding.contentList
        val grid = list.layoutManager as GridLayoutManager
        // The first lookup is kept so it can be compared after the refresh.
        val first = grid.spanSizeLookup as PaginateSpanSizeLookup

        // A finished pull calls the layout's refresh listener; the spinner animation that leads
        // there does not run without drawing.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(feed.binding.contentRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // assertSame on the wrapped lookup fails if the refresh wraps the previous
        // PaginateSpanSizeLookup again, because that would make the old paginator the inner
        // lookup.
        assertSame(first.wrappedSpanSizeLookup, (grid.spanSizeLookup as PaginateSpanSizeLookup).wrappedSpanSizeLookup)
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The background button on the main screen, then the grid with its banner row and six pictures. */
    private fun openFeed(): FeedFragment {
        val wall = await { screen() as? WallPagerFragment }
        wall.binding.background.performClick()
        val feed = await { (screen() as? FeedFragment)?.takeIf { it.isResumed } }
        // Seven rows are the banner plus six pictures, so the whole first page has arrived.
        await(what = "grid") { feed.binding.contentList.adapter?.itemCount?.takeIf { it == 7 } }
        return feed
    }

    /**
     * row is an adapter position in the sort sheet; the tests use 0 for newest and 2 for random.
     */
    private fun chooseSort(row: Int) {
        (screen() as FeedFragment).binding.sortButton.performClick()
        val tag = SortDialogFragment::class.java.simpleName
        val sheet = await { activity.supportFragmentManager.findFragmentByTag(tag) }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.sort_list)
        await { rows.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        // The method returns only once the sheet's tag is gone, so the caller's checks run after
        // the choice has been applied.
        await { (activity.supportFragmentManager.findFragmentByTag(tag) == null).takeIf { it } }
    }

    private fun sortButtonText() =
        (screen() as FeedFragment).binding.sortButton.findViewById<TextView>(R.id.sort_button_text).text.toString()

    /**
     * Position 0, the banner, is skipped; holder() scrolls each row into view, so rows below the
     * screen are read too.
     */
    private fun imageIds(list: RecyclerView): List<Int> =
        (1 until list.adapter!!.itemCount).map { (holder(list, it) as FeedAdapter.ImageHolder).image!!.id }

    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so scrolling first
        // lets await obtain one.
        list.scrollToPosition(position)
        return await { list.findViewHolderForAdapterPosition(position) }
    }

    /**
     * The last non-null value is kept, so callers get back the object they waited for.
     */
    private fun <T : Any> await(what: String = "condition", value: () -> T?): T {
        var result: T? = null
        AppTestSupport.idleUntil(what = what) { value().also { result = it } != null }
        return result!!
    }
}
