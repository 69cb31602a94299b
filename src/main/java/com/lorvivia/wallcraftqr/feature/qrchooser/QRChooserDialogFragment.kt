/*
 * Shows a bottom sheet listing QR code sources. Picking one posts the option's ordinal as a
 * fragment result under WallPagerFragment's request key and closes the sheet. onCreateDialog
 * builds the dialog first, so onViewCreated can wire the list and the slide listener to it.
 */
package com.lorvivia.wallcraftqr.feature.qrchooser

import android.app.Dialog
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
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment

class QRChooserDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Back press dismisses the sheet directly, bypassing the dialog's default back
             * handling.
             */
            override fun onBackPressed() = dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qr_select_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val optionList: RecyclerView = view.findViewById(R.id.sort_list)
        optionList.setHasFixedSize(true)
        optionList.adapter = QRSourceAdapter {
            // Only the enum ordinal is sent, so the receiver must map it back in the same order;
            // for example, CAMERA arrives as 1.
            setFragmentResult(
                WallPagerFragment.DIALOG_REQUEST_QR_CODE_SOURCE_TYPE,
                bundleOf(RESULT to it.ordinal)
            )
            dismiss()
        }
        // The local copy allows the smart cast, and the check skips the callback when the dialog
        // is not a BottomSheetDialog.
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                var swipeDown = false

                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                // Offsets in (0, 1] mean the sheet is above its collapsed height, and negative
                // ones mean it is sliding down toward hidden; zero leaves the flag unchanged.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset > 0 && slideOffset <= 1) {
                        swipeDown = false
                    } else if (slideOffset < 0) {
                        swipeDown = true
                    }
                }
            })
       }
    }

    companion object {
        const val KEY_SORT = "key_sort"
        const val RESULT = "result"
    }
}
