/*
 * Tracks whether the device is connected by watching connectivity-change broadcasts and flipping a
 * flag on connected and disconnected states.
 */
package com.calsario;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver{
    /**
     * Only CONNECTED sets this and only DISCONNECTED clears it; intermediate states leave the last
     * value in place.
     */
    private boolean connected=false;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
            NetworkInfo networkInfo=intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)){
                if (!connected){
                }
                connected=true;
            }
            if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)){
                connected=false;
            }
        }
    }
}
