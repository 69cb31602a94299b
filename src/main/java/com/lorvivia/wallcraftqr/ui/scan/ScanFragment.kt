package com.lorvivia.wallcraftqr.ui.scan

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.github.terrakok.cicerone.Router
import com.google.zxing.BarcodeFormat
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.ScanFragmentBinding
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Scans a QR code with the camera and hands its text to WallPagerFragment as the
 * DIALOG_REQUEST_QR_CODE_RESULT fragment result, then closes. It is added over the QR screen.
 */
class ScanFragment : DaggerFragment(R.layout.scan_fragment) {

    @Inject
    lateinit var router: Router

    private lateinit var codeScanner: CodeScanner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ScanFragmentBinding.bind(view)
        // The QR screen stays underneath, so the root takes the touches meant for it.
        binding.main.isClickable = true

        // Both callbacks come from the decoder thread.
        codeScanner = CodeScanner(requireContext(), binding.scannerView).apply {
            formats = listOf(BarcodeFormat.QR_CODE)
            decodeCallback = DecodeCallback { result ->
                view.post { onQrDecoded(result.text) }
            }
            errorCallback = ErrorCallback {
                // The camera could not be opened (no permission or no camera).
                view.post { if (isResumed) router.exit() }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            router.exit()
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    private fun onQrDecoded(text: String) {
        // A decode that arrives after the screen was left is dropped, so exit pops only this one.
        if (!isResumed) return
        setFragmentResult(WallPagerFragment.DIALOG_REQUEST_QR_CODE_RESULT, bundleOf("result" to text))
        router.exit()
    }
}
