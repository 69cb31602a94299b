/*
 * Keeps static state for one tracked WebView and masks its matched page elements on captured
 * frames. refreshPage, called off the main thread, posts work to the main looper that injects a
 * script. The script reports element rects through JsBridge into pendingViews and releases
 * readyLatch. drawHighlights then finds the WebView through findWebView, moves the pending rects
 * into cachedViews along with their window offset and time, lets collectViews drop stale cached
 * ones, and paints the rest, padded and clipped to the WebView, with MaskPaint. All state is
 * static, so only one WebView is tracked at a time.
 */
package userx;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import pro.userx.DisplayInfo;

/*
    Masks elements of the tracked WebView. Injected JavaScript reports the bounding rects of the
    elements matching the selectors, and those rects are drawn over on the captured canvas.
*/
public class WebViewOverlay {
    public static final String TAG = "WebViewOverlay";
    /**
     * One value serves three limits: the grace period in findWebView, the age after which
     * collectViews drops a cached rect and the wait in refreshPage.
     */
    public static long staleTimeout = 110L; // milliseconds
    /**
     * Held weakly so a WebView referenced nowhere else can be collected; findWebView and reset
     * also drop this reference.
     */
    public static WeakReference<WebView> webViewRef;
    /**
     * Set by attach; buildSelector joins these with extraSelectors and falls back to a default
     * list when both are null or empty.
     */
    public static String[] selectors = null;
    public static String[] extraSelectors = null;
    /**
     * Replaced on each refreshPage call; the posted runnable and JsBridge.hideViews count down
     * whichever latch is current at that moment.
     */
    public static CountDownLatch readyLatch;

    /**
     * While true, collectViews keeps stale cached rects for as long as the page is still loading,
     * so masks stay up during a load.
     */
    public static final AtomicBoolean autoHide = new AtomicBoolean(true);
    /**
     * Zero means no grace period is running; any other value is the wall-clock millisecond time of
     * the first mismatch in findWebView.
     */
    public static AtomicLong graceStartTime = new AtomicLong(0);
 
    /**
     * Set in evaluateScript to the WebView scale divided by view height over content height;
     * addScaledRect copies it into offsetX while offsetX is still 0.
     */
    public static float zoomRatio = 1.0F;
    /**
     * evaluateScript sets this to the WebView scale, but addScaledRect forces it to 1 before
     * multiplying rect values by it.
     */
    public static float pageScale = 0;
    /**
     * Last content height seen by evaluateScript; a change resets zoomRatio and pageScale.
     */
    public static int contentHeight = 0;
    public static float offsetX = 0;

    /**
     * Rects from the latest script run, in pixels and not yet tied to a window offset; cleared
     * before each injection, not after drawing.
     */
    public static Map<Integer, ElementRect> pendingViews = new ConcurrentHashMap<>(); // keyed by rect hash
    /**
     * Rects already drawn, each stored with the window offset and time of its draw; collectViews
     * removes them after staleTimeout.
     */
    public static Map<Integer, CachedRect> cachedViews = new ConcurrentHashMap<>(); // keyed by rect hash
    /**
     * refreshPage compares this with the WebView URL, and a different URL clears cachedViews.
     */
    public static String currentUrl = null; // cached current URL

    /**
     * While false, every refresh injects the script; while true, injection waits until progress
     * reaches 100.
     */
    public static final AtomicBoolean loadFinished = new AtomicBoolean(false);
    /**
     * When false, page scrolls reported through JsBridge postpone the event recorder.
     */
    public static final AtomicBoolean active = new AtomicBoolean(true);

    public static boolean isActive() {
        return WebViewOverlay.active.get();
    }

    /**
     * Reads getProgress on the UI thread and waits at most 50 ms; if the wait times out,
     * progressRef stays 0 and the page counts as loading, while any exception gives false.
     */
    public static boolean isPageLoading(final WebView webView) {
        try {
            final AtomicInteger progressRef = new AtomicInteger(0);
            final CountDownLatch latch = new CountDownLatch(1);

            // Run on UI thread
            webView.post(new Runnable() {
                @Override
                public void run() {
                    progressRef.set(webView.getProgress());
                    latch.countDown();
                }
            });

            // Wait for progress to be obtained
            latch.await(50, TimeUnit.MILLISECONDS);

            return progressRef.get() != 100;
        } catch (Exception e) {
            Logger.error(TAG, e);
        }

        return false;
    }

    /**
     * Returns the attached WebView only while it belongs to this activity and is visible. After
     * the first mismatch since the last match it is still returned for staleTimeout ms, so masks
     * do not drop out on a brief change. After that the reference is released.
     */
    public static WebView findWebView(Activity activity) {
        // Try to find a such webView instance
        if (webViewRef != null && webViewRef.get() != null) {
            WebView candidate = webViewRef.get();

            // Sanity checks
            if (activity == null) {
                // A null activity releases the reference at once, without a grace period.
                webViewRef = null;
                return null;
            }

            // A match needs the very same Context object and VISIBLE; anything else goes through
            // the grace logic.
            if (candidate.getContext() == activity && candidate.getVisibility() == View.VISIBLE) {
                graceStartTime.set(0); // A match ends the grace period
                return candidate;
            } else {
                // Example with staleTimeout 110: a mismatch at 1000 starts the grace period, at
                // 1050 the view is still returned, and at 1110 the elapsed 110 is not below 110,
                // so the reference is released and null returned.
                if (graceStartTime.get() == 0) { 
                    graceStartTime.set(System.currentTimeMillis()); // Start grace period
                    return candidate;
                } else if (System.currentTimeMillis() - graceStartTime.get() < staleTimeout) {
                    return candidate;
                } else {
                    // Grace period expired. Do not redraw.
                    graceStartTime.set(0);
                    webViewRef = null;
                }
            }
        }

        return null; 
    }
 
    /**
     * Paints masks for the tracked WebView onto canvas, shifting rects by scroll[1]. With
     * alwaysRedraw and pending rects, each pending rect is cached with the current offset and time
     * and then drawn, followed by the earlier cached rects whose hashCode is not a pendingViews
     * key; otherwise only the cached rects that survive collectViews are drawn.
     */
    public static void drawHighlights(Activity activity, boolean alwaysRedraw, int[] scroll, Canvas canvas) {
        final WebView webView = findWebView(activity);

        if (webView == null) {
            return;
        }

        final Rect webViewRect = new Rect();
        // The visible area of the WebView in global coordinates, used to clip every mask.
        webView.getGlobalVisibleRect(webViewRect);

        long currentTime = System.currentTimeMillis();
        
        Iterator<CachedRect> listIterator = null;

        if (alwaysRedraw && !pendingViews.isEmpty()) {
            // Collected before the pending rects are cached, so this list excludes the fresh
            // entries and has already lost the stale ones.
            final List<CachedRect> drawnViews = collectViews(webView, currentTime);
            final int[] offsetInWindow = new int[2];
            webView.getLocationInWindow(offsetInWindow);

            for (Integer key : pendingViews.keySet()) {
                final ElementRect rect = pendingViews.get(key);
                if (rect != null) {
                    // An ElementRect with the same hashCode replaces its earlier cached entry
                    // instead of adding a second one.
                    cachedViews.put(
                        rect.hashCode(),
                        new CachedRect(
                            offsetInWindow,
                            currentTime,
                            rect
                        )
                    );

                    drawOverlay(webViewRect, rect, scroll, offsetInWindow, canvas);
                }
            }

            for (final CachedRect item: drawnViews) {
                if (!pendingViews.containsKey(item.hashCode())) {
                    drawOverlay(
                        webViewRect,
                        item.getRect(),
                        scroll, 
                        item.getOffset(), 
                        canvas
                    );
                }
            }
        } else {
            // With no fresh rects to use, draws the cached rects that are still young enough, each
            // at the offset it was cached with.
            listIterator = collectViews(webView, currentTime).iterator();

            while (listIterator.hasNext()) {
                final CachedRect item = listIterator.next();

                drawOverlay(
                    webViewRect, 
                    item.getRect(), 
                    scroll,
                    item.getOffset(),
                    canvas
                );
            }
        }
    }

    /**
     * Returns the cached rects still fit to draw and removes the rest in a second loop. Example
     * with staleTimeout 110: an entry cached at 1000 is dropped at 1110 (age 110) unless the page
     * is loading and autoHide is on, and kept at 1109.
     */
    public static List<CachedRect> collectViews(WebView webView, long currentTime) {
        List<Integer> toRemove = new ArrayList<>();
        List<CachedRect> drawnViews = new ArrayList<>();
  
        // Asked once per call, so every entry is judged against the same loading state; the call
        // may wait up to 50 ms for the UI thread.
        boolean loading = isPageLoading(webView);

        for (Integer key: cachedViews.keySet()) {
            CachedRect view = cachedViews.get(key);

            if (view != null) {
                // Drop the cached rect once it is older than staleTimeout, unless the page is still loading and auto-hide is on
                if (currentTime - view.getTimestamp() >= staleTimeout && (!loading || !autoHide.get())) {
                    toRemove.add(key);
                } else {
                    drawnViews.add(view);
                }
            }
        }

        // Clean previous frames
        for (final Integer key: toRemove) {
            cachedViews.remove(key);
        }

        return drawnViews;
    }

    /**
     * Pads the element rect by 15 px on each side, moves it up by the vertical scroll and down by
     * the window offset, then clips it to webViewRect; x gets no offset. Example: location
     * (100,200), size 50x20, scroll[1] 30, offset[1] 80 gives (85,235)-(165,285).
     */
    public static void drawOverlay(Rect webViewRect, ElementRect rect, int[] scroll, int[] rectOffset, Canvas canvas) {
        float scrollY = -scroll[1];


        float start_x = rect.location[0] - 15f;
        float start_y = rect.location[1] + scrollY + rectOffset[1] - 15f;

        float end_x = rect.location[0] + rect.width + 15f;
        float end_y = rect.location[1] + rect.height + scrollY + rectOffset[1] + 15f;

        Rect borderRect = new Rect(
            (int)start_x,
            (int)start_y,
            (int)end_x,
            (int)end_y
        );

        // setIntersect returns false when the two rects do not overlap, so a mask lying fully
        // outside the WebView is not drawn.
        if (borderRect.setIntersect(webViewRect, borderRect)) {
            canvas.drawRect(borderRect, MaskPaint.get());
        }
    }
    
    public static void addRect(int x, int y, int width, int height) {
        storeRect(x, y, width, height);
    }

    /**
     * Rects with the same hashCode overwrite each other, so a duplicate report is stored only
     * once.
     */
    public static void storeRect(int x, int y, int width, int height) {
        ElementRect newRect = new ElementRect(new int[]{x, y}, 0, width,height);
        pendingViews.put(newRect.hashCode(), newRect);
    }

    /**
     * Registers the bridge under the name UserX, which the injected script calls, and makes this
     * WebView the tracked one. A null WebView still replaces the reference and the selectors, and
     * with no arguments selectors becomes an empty array.
     */
    public static void attach(WebView webView, String... customSelectors) {

        if (webView != null) {
            webView.addJavascriptInterface(new JsBridge(), "UserX");
        }

        webViewRef = new WeakReference<>(webView);
        selectors = customSelectors;
     }

     /**
      * Appended after selectors in buildSelector; null or empty adds nothing.
      */
     public static void setExtraSelectors(String[] customSelectors) {
        extraSelectors = customSelectors;
     }

    /**
     * Blocks the caller until the latch is released, for at most staleTimeout ms. Release happens
     * either in the posted runnable or, after a script injection, in JsBridge.hideViews. The caller
     * must therefore not be the main thread, whose looper has to run the posted work.
     */
    public static void refreshPage(final WebView webView) {
        
        try {
            // A new latch per call, stored statically so that hideViews can release it.
            readyLatch = new CountDownLatch(1);

            new Handler(SdkCore.getContext().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                   
                    try {
                        if (webView != null) {
                            // A different URL means the cached masks belong to another page, so
                            // they are cleared.
                            if (!StringUtil.isEqual(webView.getUrl(), getCurrentUrl())) {
                                refreshCache();
                            }

                            setCurrentUrl(webView.getUrl());

                            // After injecting the script, the latch is released by JsBridge.hideViews
                            if (!loadFinished.get()) {
                                // Pending rects are cleared before injection so that only rects
                                // from this script run count as fresh.
                                clearPendingViews();
                                injectScript(webView);
                                return;
                            } else {
                                if (webView.getProgress() >= 100) {
                                    SdkCore.getInstance().onWebViewLoaded(webView);
                                    clearPendingViews();
                                    injectScript(webView);
                                    return;
                                } else {
                                    // While the page is still loading, no script is injected and
                                    // the latch is released just below.
                                    SdkCore.getInstance().onWebViewLoading(webView);
                                }
                            }
                        } 

                        // Reached without an injection, including for a null WebView, so the
                        // waiting thread is not held for the full timeout.
                        getReadyLatch().countDown();
                    } catch (Throwable thr) {
                        getReadyLatch().countDown();
                    }
                }
            });

            // The await result is ignored; after staleTimeout ms the caller goes on even if the
            // script has not answered.
            readyLatch.await(staleTimeout, TimeUnit.MILLISECONDS);
        } catch (Throwable thr) {
            thr.printStackTrace();
        }

    }

    public static class JsBridge {

        @JavascriptInterface
        public void onKeyDown() {
            Logger.debug(TAG, "onKeyDown in WebView detected!");
            InputTracker.onKeyDown();
        }

        @JavascriptInterface
        public void onDocumentScroll(float x, float y) {
            // Only while the overlay is inactive does each scroll push the event recorder's
            // postponeUntil to 350 ms past now.
            if (!active.get()) {
                SdkCore.getInstance().getEventRecorder().postponeUntil(
                    TimeUtil.now() + 350
                );
            }
        }

        /**
         * Called from hideViews. Scales the CSS-pixel values by display density, and the compound
         * assignments truncate back to int, e.g. density 2.5 turns x 13 into 32. pageScale is
         * forced to 1 first, so the final multiplication leaves the values unchanged.
         */
        public void addScaledRect(int x, int y, int width, int height) {
            float density = DisplayInfo.getDensity();

            // Convert all values to pixels
            x *= density;
            y *= density;

            width *= density;
            height *= density;

            // offsetX takes zoomRatio only while it is still 0, so the first nonzero value sticks.
            if (WebViewOverlay.getOffsetX() == 0) {
                setOffsetX(
                    getZoomRatio()
                );
            }

            setPageScale(1);

            addRect(
                (int)(x * getPageScale()), 
                (int)(y * getPageScale()), 
                (int)(width * getPageScale()),
                (int)(height * getPageScale())
            );
        }

        /**
         * The script sends one string per element in a single-quoted JSON-like form, which
         * JSONObject parses. Missing keys read as 0, values are truncated to int, and rects whose
         * width or height is not positive are skipped.
         */
        @JavascriptInterface
        public void hideViews(String[] elementRects) {
            try {
                // Do nothing if the array is null or empty
                if (elementRects != null && elementRects.length != 0) {
                    // Store every reported rect with a positive size
                    for (final String rect: elementRects) {
                        JSONObject jsonRect = new JSONObject(rect);

                        int width = (int)jsonRect.optDouble("rectWidth", 0);
                        int height = (int)jsonRect.optDouble("rectHeight", 0);

                        if (width > 0 && height > 0) {
                            addScaledRect(
                                (int)jsonRect.optDouble("rectLeft", 0),
                                (int)jsonRect.optDouble("rectTop", 0),
                                width,
                                height
                            );
                        }
                    }
                }

                // Release the waiting refreshPage call
                getReadyLatch().countDown();
           } catch (Throwable thr) {
                // A malformed entry stops processing at that entry; rects stored before it remain,
                // and the latch is still released.
                getReadyLatch().countDown();
                thr.printStackTrace();
           } 
        }
    }


    /**
     * Drops the tracked WebView and all rects, leaving the selectors, scale values and URL as they
     * are.
     */
    public static void reset() {
        webViewRef = null;
        clearPendingViews();
        clearCachedViews();
    }

    public static void refreshCache() {
         clearCachedViews();
    }

    public static void clearCachedViews() {
        cachedViews.clear();
    }

    public static void clearPendingViews() {
        pendingViews.clear();
    }

    /**
     * Returns the current ReadyLatch
     */
    public static CountDownLatch getReadyLatch() {
        return readyLatch;
    }
    
    /**
     * Injects the JavaScript inside the WebView
     */
    public static void injectScript(WebView webView) {
        evaluateScript(webView);
    }

    /**
     * Updates the scale values, then runs the script; if the script throws, it still calls
     * hideViews with an empty array so the latch is released. The selector passes through
     * JSONObject.quote to become an escaped string literal. Example: height 1000, content height
     * 4000 and scale 2 give ratioScale 0.25, zoomRatio 8 and pageScale 2.
     */
    public static void evaluateScript(WebView webView) {        
        int newContentHeight = webView.getContentHeight();
        
        if (contentHeight != newContentHeight) {
            // Content changed, calculations need to be reset
            contentHeight = newContentHeight;
            zoomRatio = 1;
            pageScale = 0;
        }

        float ratioScale = webView.getHeight() * 1f / contentHeight;
        float webZoomRatio = webView.getScale();

        zoomRatio = (webZoomRatio) / ratioScale;

        pageScale = webZoomRatio;

        // Installs the key and scroll listeners once, then reports the rects of all matching elements to JsBridge.hideViews
        final String script = "(function() { " +
        "try { " +
        "  if (!window.userxKeyDownListenerInstalled) { " +
            "     var originalCallback = document.activeElement.onkeydown;" +
            "      document.activeElement.onkeydown = function () {UserX.onKeyDown();originalCallback();};" +
          "      window.userxKeyDownListenerInstalled = true;" +
        "   }" +
        "   if (!window.userxScrollCallbackInstalled) {" +
             "      window.onscroll = function(){" + "UserX.onDocumentScroll(window.scrollX, window.scrollY)" + "};" +
          "      window.userxScrollCallbackInstalled = true;" +
        "   }" +
        "   var elements = document.querySelectorAll(" + JSONObject.quote(buildSelector()) + ");" +
        "   var result = [];" +
        "   for (i = 0; i < elements.length; i++) {" +
          "      var element = elements[i];" +
          "      if (element) {" +
            "         var rect = element.getBoundingClientRect();" +
            "         result.push(\"{'rectLeft':\" + rect.left + \",'rectTop':\" + rect.top + \",'rectWidth':\" + rect.width + \",'rectHeight':\" + rect.height + \"}\");" +
          "      }" +
        "   }" +
        "   UserX.hideViews(result);" +
        "} catch(err){" + 
        "   UserX.hideViews([]);" + 
        "}" +
        "})()"; 

        // evaluateJavascript is available from KitKat; older versions run the same script through
        // a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl("javascript:" + script, null);
        }
    }

    /**
     * Example: selectors {"#a"} and extraSelectors {".b",".c"} give "#a,.b,.c"; when both are null
     * or empty, the default list is used.
     */
    public static String buildSelector() {
        String inputSelector = null;

        if (selectors != null && selectors.length != 0) {
            // Join the array elements with a comma (",") as the delimiter
            inputSelector = TextUtils.join(",", selectors);
        } 

        if (extraSelectors != null && extraSelectors.length != 0) {
            if (inputSelector == null) {
                inputSelector = TextUtils.join(",", extraSelectors);
            } else {
                inputSelector += "," + TextUtils.join(",", extraSelectors);
            }
        }

        if (inputSelector == null) {
            inputSelector = "input,textarea,button,.userx-mask";
        }

        return inputSelector;
    }

    public static float setOffsetX(float offsetX) {
        WebViewOverlay.offsetX = offsetX;
        return WebViewOverlay.offsetX;
    }

    public static float getOffsetX() {
        return offsetX;
    }

    public static float setPageScale(float pageScale) {
        WebViewOverlay.pageScale = pageScale;
        return WebViewOverlay.pageScale;
    }

    public static float getPageScale() {
        return pageScale;
    }

    public static float getZoomRatio() {
        return zoomRatio;
    }

    public static String getCurrentUrl() {
        return currentUrl;
    }

    public static String setCurrentUrl(String currentUrl) {
        WebViewOverlay.currentUrl = currentUrl;
        return WebViewOverlay.currentUrl;
    }

    public static String getTag() {
        return TAG;
    }
}
