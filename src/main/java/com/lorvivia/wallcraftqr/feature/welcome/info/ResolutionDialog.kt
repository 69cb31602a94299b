/*
 * Shows a dialog that reports DynamicParams.realScreenSize and DynamicParams.screenSize as width x
 * height strings inside one localized message. The layout is inflated through data binding, set as
 * the dialog content, and its cancel button dismisses the dialog.
 */
package com.lorvivia.wallcraftqr.feature.welcome.info

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.DialogResolutionBinding
import com.lorvivia.wallcraftqr.lib.DynamicParams
import java.util.Locale

class ResolutionDialog(context: Context) : Dialog(context) {
    init {
        // The parent is null and attachToParent is false because the root is given to
        // setContentView on the next step instead.
        val binding: DialogResolutionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_resolution,
                null,
                false
            )
        setContentView(binding.root)
        binding.apply {
            buttonCancel.setOnClickListener {
                dismiss()
            }

            // Both sizes use the same locale, so a width of 1080 and a height of 2340 both come
            // out as "1080x2340".
            val locale = Locale.getDefault()
            val screenSize = String.format(
                locale,
                "%dx%d",
                DynamicParams.screenSize.width,
                DynamicParams.screenSize.height
            )

            val realScreenSize = String.format(
                locale,
                "%dx%d",
                DynamicParams.realScreenSize.width,
                DynamicParams.realScreenSize.height
            )

            // The resource receives realScreenSize as its first argument and screenSize as its
            // second, so swapping them changes which size fills each placeholder.
            textMessage.text = context.getString(
                R.string.welcome_dialog_maximum_screen_resolution_text,
                realScreenSize,
                screenSize
            )
        }
    }
}
