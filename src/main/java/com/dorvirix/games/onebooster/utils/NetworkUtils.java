/*
 * Tracks network connectivity and tells registered listeners when it changes. initialize creates
 * the single shared instance and getInstance returns it, or null before initialize runs. Adding
 * the first listener starts monitoring, a default-network callback on Android N and up or a Timer
 * polling every 1500 ms below it, and removing the last listener stops it. Both sources feed
 * handleConnectedStatus, which compares against the shared wasConnected flag and notifies
 * listeners only when the state flips.
 */
package com.dorvirix.games.onebooster.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkUtils
{
    private final String TAG = NetworkUtils.class.getSimpleName();
    private final ConnectivityManager connMgr;
    private final SdkVersionProvider sdkVersionProvider;
    /**
     * CopyOnWriteArrayList lets sendUpdateToListeners iterate on the callback or Timer thread
     * while listeners are added or removed elsewhere.
     */
    private final CopyOnWriteArrayList<OnNetworkListener> listeners = new CopyOnWriteArrayList<>();

    private ConnectivityManager.NetworkCallback defaultNetworkCallback;
    private final int UPDATE_MILLIS = 1500;
    private Timer networkMonitorTimer;
    /**
     * Seeded from isOnline when monitoring starts, so the first callback or tick after that sends
     * an update only for a real change.
     */
    private boolean wasConnected = true;

    private static NetworkUtils networkUtils;
    
    /**
     * Package-private; code outside this package goes through initialize.
     */
    NetworkUtils(ConnectivityManager connMgr, SdkVersionProvider sdkVersionProvider)
    {
        this.connMgr = connMgr;
        this.sdkVersionProvider = sdkVersionProvider;
    }

    public static void initialize(ConnectivityManager connMgr)
    {
        networkUtils = new NetworkUtils(connMgr, new SdkVersionProvider());
    }

    public static NetworkUtils getInstance()
    {
        return networkUtils;
    }

    /**
     * Only the step from zero to one listener starts monitoring. The same listener added twice is
     * stored twice and must be removed twice before monitoring stops.
     */
    public void addOnNetworkListener(OnNetworkListener listener)
    {
        listeners.add(listener);
        if (listeners.size() == 1)
        {
            if (sdkVersionProvider.isHigherOrEqualThat(Build.VERSION_CODES.N)) startNetworkMonitoring_N();
            else startNetworkMonitoring_PreN();
        }
    }

    /**
     * An empty list stops monitoring even if the removed listener was never added; both stop
     * methods return quietly when nothing is running.
     */
    public void removeOnNetworkListener(OnNetworkListener listener)
    {
        listeners.remove(listener);
        if (listeners.isEmpty())
        {
            if (sdkVersionProvider.isHigherOrEqualThat(Build.VERSION_CODES.N)) stopNetworkMonitoring_N();
            else stopNetworkMonitoring_PreN();
        }
    }

    /**
     *
     * @return The last known connection state.
     * To make sure whether network is connected, use {@link #isOnline()} instead.
     */
    @Deprecated
    public boolean wasConnected(){ return wasConnected; }

    /**
     * Initialize network callback, for SDK version >= 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void startNetworkMonitoring_N()
    {
        if (defaultNetworkCallback == null)
        {
            // Seeds the state so the callbacks report only a real change.
            wasConnected = isOnline();
            defaultNetworkCallback = new ConnectivityManager.NetworkCallback()
            {
                @Override
                public void onAvailable(Network network){ super.onAvailable(network); NetworkUtils.this.handleConnectedStatus(true); }
                @Override
                public void onLost(Network network){ super.onLost(network); NetworkUtils.this.handleConnectedStatus(false); }
            };

            connMgr.registerDefaultNetworkCallback(defaultNetworkCallback);
        }
    }

    /**
     * De-initialize network callback, for SDK version >= 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void stopNetworkMonitoring_N()
    {
        if (defaultNetworkCallback != null)
        {
            // Clearing the field lets a later start register a new callback.
            connMgr.unregisterNetworkCallback(defaultNetworkCallback);
            defaultNetworkCallback = null;
        }
    }

    /**
     * Initialize network monitoring timer, for SDK version < 24.
     */
    public void startNetworkMonitoring_PreN()
    {
        if (networkMonitorTimer == null)
        {
            // Seeds wasConnected like the N path; the first poll runs UPDATE_MILLIS after
            // scheduling and then repeats every UPDATE_MILLIS on the Timer's own thread.
            wasConnected = isOnline();
            networkMonitorTimer = new Timer();
            networkMonitorTimer.schedule(new TimerTask()
            {
                @Override
                public void run(){ handleConnectedStatus(isOnline()); }
            }, UPDATE_MILLIS, UPDATE_MILLIS /*<-- time between calls to the run() method*/);
        }
    }

    /**
     * De-initialize network monitoring timer, for SDK version < 24.
     */
    public void stopNetworkMonitoring_PreN()
    {
        if (networkMonitorTimer != null)
        {
            networkMonitorTimer.cancel();
            networkMonitorTimer = null;
        }
        // Unlike the N stop path, this sets wasConnected to false, even when no timer was running.
        wasConnected = false;
    }

    /**
     * A poll reading false after true sends one update, and a second false reading sends none; the
     * flag is stored afterwards either way.
     */
    private void handleConnectedStatus(boolean isConnected)
    {
        if (wasConnected != isConnected) sendUpdateToListeners(isConnected);
        wasConnected = isConnected;
    }

    private void sendUpdateToListeners(boolean result)
    {
        // Null entries are skipped, since the list accepts null.
        for (OnNetworkListener listener : listeners)
            if (listener != null) listener.onNetworkUpdate(result);
    }

    /**
     * Uses the active network's NetworkInfo; no active network counts as offline.
     */
    public boolean isOnline()
    {
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Static variant that needs no initialized instance and gets its own ConnectivityManager from
     * the Context.
     */
    public static boolean isOnline(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public interface OnNetworkListener { void onNetworkUpdate(boolean isConnected); }
}
