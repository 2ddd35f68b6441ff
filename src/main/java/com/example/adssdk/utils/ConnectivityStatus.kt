package com.example.adssdk.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

/**
 * Emits Event(true) when a network becomes available; when one is lost it emits whether another is
 * still available, so Event(false) only once none is. A null manager emits nothing.
 */
class ConnectivityStatus(private val connectivityManager: ConnectivityManager?) : LiveData<Event<Boolean>>() {

    constructor(application: Application) : this(application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)

    private val networks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networks += network
            // postValue, because network callbacks do not run on the main thread.
            postValue(Event(true))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networks -= network
            postValue(Event(networks.isNotEmpty()))
        }
    }

    /**
     * Registered only while observers are active; onInactive removes it.
     */
    override fun onActive() {
        super.onActive()
        networks.clear()
        val builder = NetworkRequest.Builder()
        connectivityManager?.registerNetworkCallback(builder.build(), networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
