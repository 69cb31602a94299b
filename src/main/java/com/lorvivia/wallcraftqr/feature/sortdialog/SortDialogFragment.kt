/*
 * Shows a bottom sheet for picking a sort order and hands the choice back to the caller as a
 * fragment result. It also logs how the sheet was opened and closed. The caller passes the current
 * sort's ordinal under KEY_SORT. A tap posts the chosen ordinal under "result" and dismisses the
 * sheet. Back presses, downward swipes and outside taps each log their own close reason, and two
 * flags stop a swipe or back-press close from also being reported under another reason.
 */
package com.lorvivia.wallcraftqr.feature.sortdialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvivia.data.FeedAnalytics
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment

class SortDialogFragment : BottomSheetDialogFragment() {
	/**
	 * Set once a downward slide is logged, so that onCancel does not also log an empty-space
	 * close.
	 */
	private var swipeClosed = false
	/**
	 * Set on back press so that any later slide callbacks do not also log a swipe close.
	 */
	private var backPressed = false
	companion object {
	const val KEY_SORT = "key_sort"
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The dialog is subclassed so that a back press is logged as a "system" close before the
		// sheet is dismissed.
		return object : BottomSheetDialog(requireContext(), theme) {
			override fun onBackPressed() {
				this@SortDialogFragment.backPressed = true
				FeedAnalytics.feedCloseSort("system")
				dismiss()
		}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val selectedSort: Int = requireArguments().getInt(KEY_SORT)
		view.findViewById<RecyclerView>(R.id.sort_list).apply {
			setHasFixedSize(true)
			adapter = SortDialogAdapter(selectedSort) {
				FeedAnalytics.feedCloseSort("outside")
				// Posts the picked item's enum ordinal, so the receiver must map the number back
				// to a SortItem by ordinal.
				setFragmentResult(FeedFragment.DIALOG_REQUEST_CODE_RESULT, bundleOf("result" to it.ordinal))
				dismiss()
			}
		}
		if (dialog is BottomSheetDialog) {
			val behaviour = (dialog as BottomSheetDialog).behavior
			behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
				var isSwipeDown = false
				override fun onStateChanged(bottomSheet: View, newState: Int) {}

				override fun onSlide(bottomSheet: View, slideOffset: Float) {
					if (!backPressed) {
						// An offset at or below zero means the sheet is moving below its collapsed
						// height. isSwipeDown limits logging to the first such frame of a drag,
						// e.g. offsets 0.3, -0.1, -0.4 log once, at -0.1.
						if (slideOffset <= .0f && !isSwipeDown) {
							FeedAnalytics.feedCloseSort("swipe")
							swipeClosed = true
						}
					}

					when {
						slideOffset > .0f && slideOffset <= 1.0f -> {
							isSwipeDown = false
						}
						slideOffset < .0f -> {
							isSwipeDown = true
						}
					}
				}
			})

		}
		FeedAnalytics.feedClickSort()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.fragment_sort_dialog, container, false)

	/**
	 * Cancel covers taps outside the sheet. Swipe closes are skipped here because the slide
	 * callback has already logged them.
	 */
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		if (!swipeClosed) {
			FeedAnalytics.feedCloseSort("empty_space")
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Every dismissal, including one after a pick, sends RESULT_CANCELED to the target
		// fragment. A target must be set, because it is dereferenced with !!.
		targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
	}
}
