/*
 * Publishes whether the device can reach a cellular, Wi-Fi or Ethernet network as a
 * LiveData<Boolean>. Construction posts a first value from networkAvailable, which reads the
 * active network info and returns true outright in mock mode. While observers are active, a
 * NetworkCallback keeps the set of matching networks that are up. It posts true on each arrival
 * and, on each loss, whether any network remains. onActive registers the callback, and onInactive
 * unregisters it and empties the set.
 */
package com.lorvivia.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData
import java.util.Collections

@Suppress("DEPRECATION", "MemberVisibilityCanBePrivate")
class NetworkConnectivityLiveData(val context: Context, private val isMock: Boolean = false) : LiveData<Boolean>() {

    // Never set to true: only the network callback gets registered
    private var receiverRegistered = false
    /**
     * Null when the service is missing; onActive then registers nothing and the safe call in
     * onInactive skips unregistering.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val networkChangeBroadcastReceiver: BroadcastReceiver = (object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            postValue(networkAvailable(context, isMock))
        }
    })

    init {
        // postValue hands the value to the main thread later, so the first observer sees a value
        // without waiting for the callback.
        postValue(networkAvailable(context, isMock))
    }

    // The networks matching the request that are up now, so losing one of two keeps the state online.
    private val networks = Collections.synchronizedSet(HashSet<Network>())

    /**
     * Callbacks arrive on a ConnectivityManager thread, so they use postValue and a synchronized
     * set; the Any? field is cast back at each use.
     */
    private var connectivityCallback: Any? = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networks.add(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Posts false only when no matching network is left; in mock mode never.
            networks.remove(network)
            postValue(isMock || networks.isNotEmpty())
        }
    }

    override fun onActive() {
        super.onActive()
        if (connectivityManager != null) {
            // Listing several transports matches a network with any of them; e.g. with Wi-Fi and
            // cellular both up the set holds two, and losing Wi-Fi still posts true.
            val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).build()
            (connectivityCallback as? ConnectivityManager.NetworkCallback)
                    ?.let { connectivityManager.registerNetworkCallback(request, it) }
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (receiverRegistered) {
            try {
                context.unregisterReceiver(networkChangeBroadcastReceiver)
            } catch (ignore: Exception) {
            }
        }
        (connectivityCallback as? ConnectivityManager.NetworkCallback)
                ?.let { connectivityManager?.unregisterNetworkCallback(it) }
        // Registering again reports every network that is up then.
        networks.clear()
    }

    companion object {
        fun networkAvailable(context: Context, isMock: Boolean = false): Boolean {
            if (isMock) return true
            val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = connectivityManager?.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }
    }
}
