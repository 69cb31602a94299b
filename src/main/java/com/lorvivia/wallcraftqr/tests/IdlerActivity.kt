/*
 * Declares an empty abstract DaggerAppCompatActivity and suppresses lint's warning about manifest
 * registration.
 */
package com.lorvivia.wallcraftqr.tests

import android.annotation.SuppressLint
import dagger.android.support.DaggerAppCompatActivity

@SuppressLint("Registered")
abstract class IdlerActivity : DaggerAppCompatActivity()
