package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import app.channel2.RootNode
import app.util.isOnNetwork

/**
 * The device's connectivity as the screens follow it: [isConnected] holds whether a network with internet access is
 * there, and emits again whenever a network comes or goes while it is observed.
 */
object NetworkState {

    val isConnected: LiveData<Boolean> = ConnectivityLiveData()

    private class ConnectivityLiveData : LiveData<Boolean>() {
        private var manager: ConnectivityManager? = null
        private var context: Context? = null

        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update()
            override fun onLost(network: Network) = update()
        }

        private fun update() {
            postValue(context?.isOnNetwork ?: false)
        }

        /** Follows the app's context (the current content's); with no content built yet there is nothing to follow. */
        override fun onActive() {
            val appContext = RootNode.current()?.getContext()?.applicationContext ?: return
            context = appContext
            value = appContext.isOnNetwork
            manager = appContext.getSystemService(ConnectivityManager::class.java)?.also {
                it.registerDefaultNetworkCallback(callback)
            }
        }

        override fun onInactive() {
            manager?.unregisterNetworkCallback(callback)
            manager = null
        }
    }
}
