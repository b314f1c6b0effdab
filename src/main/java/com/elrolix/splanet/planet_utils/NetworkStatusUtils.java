/*
 * Answers connectivity questions through ConnectivityManager: whether a usable network is active,
 * whether it is Wi-Fi or cellular, and a short label for its type. iConnected, isWifiConnected and
 * isMobileData read NetworkCapabilities of the active network on API 23 and above and fall back to
 * the older NetworkInfo below that. isWifiConnected and isMobileData take the application context
 * from Common instead of a parameter.
 */
package com.elrolix.splanet.planet_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.elrolix.splanet.planet_base.Common;

public class NetworkStatusUtils {

    /**
     * On API 23 and above only Wi-Fi, cellular or Ethernet transports count, so an active network
     * with none of these returns false; older versions accept any connected NetworkInfo.
     */
    public static boolean iConnected(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = cm.getActiveNetwork();
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)){
                        result = true;
                    }

                }
            } else {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                result = networkInfo != null && networkInfo.isConnected();
            }
        }

        return result;
    }

    @SuppressLint("MissingPermission")
    public static boolean isWifiConnected() {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) Common.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = cm.getActiveNetwork();
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // Checks only the transport of the active network, not whether that network
                    // can actually reach anything.
                    result = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            } else {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // The older path also requires isConnected, so a Wi-Fi network that is still
                // connecting returns false.
                result = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    public static boolean isMobileData() {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) Common.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = cm.getActiveNetwork();
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    result = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            } else {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // Same rule as the Wi-Fi check, matched against the mobile type instead.
                result = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return result;
    }

    public static boolean isNetworkConnected(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final Network activeNetwork = cm.getActiveNetwork();
        final NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        // True whenever the active network has capabilities, whatever its transport.
        return networkCapabilities!= null;
    }

    public static String getCurrentNetworkType(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final Network activeNetwork = cm.getActiveNetwork();
        final NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return "no network";
        }
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular is labelled
        // "Wifi"; any other transport gives "other".
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "Wifi";
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "Mobile";
        } else {
            return "other";
        }
    }

}
