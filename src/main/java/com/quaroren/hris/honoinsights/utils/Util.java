package com.quaroren.hris.honoinsights.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared helpers of the screens.
 */
public class Util {

    private static final Util instance = new Util();

    public static Util getInstance() {
        return instance;
    }

    /**
     * True when the device has a connected network.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
