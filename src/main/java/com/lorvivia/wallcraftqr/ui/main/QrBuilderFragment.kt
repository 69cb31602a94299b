package com.lorvivia.wallcraftqr.ui.main

import com.lorvivia.wallcraftqr.R
import dagger.android.support.DaggerFragment

/**
 * Shows the main_fragment layout. Only the DI graph names this fragment; no screen opens it.
 */
class QrBuilderFragment : DaggerFragment(R.layout.main_fragment)
