/*
 * Hosts a preference screen loaded from the prefs XML under a custom toolbar, and shows the
 * injected user pseudo ID as the title of one preference entry, which copies the ID to the
 * clipboard when tapped. onCreate inflates the layout, commits the fragment and runs its pending
 * transaction at once, so the fragment's preferences exist before they are looked up by key. The
 * toolbar back button and the home menu item both close the activity.
 */
package com.lorvivia.wallcraftqr.feature.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.ActivitySettingsBinding
import com.lorvivia.wallcraftqr.lib.preference.Preference
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SettingsActivity : DaggerAppCompatActivity() {
    @Inject
    internal lateinit var pref: Preference

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Fetched once here and captured by the click listener below, so each tap reuses the same
        // manager.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        binding.apply {
            toolbarTitle.setText(title)
            toolbarButtonBack.setOnClickListener { onBackClicked(it) }
        }
        // Create the Settings fragment and add it as our sole content.
        val fragment = SettingsFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment).commit()
        // Without running the transaction now, the fragment would not have inflated its
        // preferences yet, findPreference would return null, and both the title and the click
        // listener would be silently skipped.
        supportFragmentManager.executePendingTransactions()

        val pseudoIdPreference: PreferenceScreen? =
            fragment.findPreference<PreferenceScreen>(getString(R.string.pref_pseudo_id))
        // If the prefs XML has no entry with this key, the title stays as declared and nothing
        // fails.
        if (pseudoIdPreference != null) {
            pseudoIdPreference.title = pref.userPseudoId
        }

        // Looked up again by the same key; the safe call skips the listener when the entry is
        // missing.
        fragment.findPreference<PreferenceScreen>(getString(R.string.pref_pseudo_id))?.onPreferenceClickListener =
            androidx.preference.Preference.OnPreferenceClickListener {
                val clip = ClipData.newPlainText(
                    getString(R.string.pref_pseudo_id),
                    pref.userPseudoId
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    applicationContext,
                    R.string.setting_pseudo_id_toast,
                    Toast.LENGTH_SHORT
                ).show()
                // Returning true marks the click as handled.
                return@OnPreferenceClickListener true
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Returns false even after finishing, so the item is still passed on to any other
        // handling.
        return false
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.prefs)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    companion object
}
