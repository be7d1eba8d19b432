/*
 * Screens start or bind the service, and either path starts location updates once permission is
 * granted. Each position goes through setLocation into the two static fields. initSocket replaces
 * the socket with one to the saved host. Its emitter listener answers connect by sending the
 * user's id and token, then telling the registered changeSocket. A token-failure event sends the
 * user to the login screen, and a message event posts a notification. onDestroy closes the socket
 * and stops the location updates.
 */
package com.lt.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.GPSConverterUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.socket.BaseSocket;
import com.lt.myapplication.socket.IConstants;
import com.lt.myapplication.socket.IEmitterListener;

/**
 * Background service of the app. It owns the socket.io connection to the saved SOCKETHOST (screens
 * bind to it and call initSocket after changing the host) and keeps the phone's last position in
 * latitude/longitude, as Baidu (BD09) coordinates like the machines' positions.
 */
public class LtService extends Service {
    private static final String TAG = "LtService";
    private static final String CHANNEL_ID = "ltService";

    /**
     * Static, so any code can read the last position without binding. Both stay 0 until a first
     * fix arrives.
     */
    public static double latitude;
    public static double longitude;

    /**
     * Told once the socket (re)connects, so a screen waiting for a new host can go on.
     */
    public interface changeSocket {
        void onSuccess();
    }

    public class LocalBinder extends Binder {
        public LtService getService() {
            return LtService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    /**
     * Socket events come in off the main thread, and the toast and activity start below are posted
     * here so they run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppSocket appSocket;
    private changeSocket socketListener;
    private LocationManager locationManager;
    /**
     * Set only when at least one provider was enabled, so a later start or bind tries again. It
     * also tells onDestroy whether there is anything to unregister.
     */
    private boolean locating;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            setLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final IEmitterListener emitterListener = new IEmitterListener() {
        @Override
        public void emitterListenerResut(String event, Object... args) {
            Log.e(TAG, "emitterListenerResut: -->" + event);
            // The session is sent before the listener runs, so a screen told of success finds the
            // new connection already registered.
            if ("connect".equals(event)) {
                sendSessionId();
                if (socketListener != null) {
                    socketListener.onSuccess();
                }
            } else if (IConstants.ANDROIDTOKENFAIL.equals(event)) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The server no longer accepts this login: back to the login screen.
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        Intent intent = new Intent(LtService.this, LoginActivity.class);
                        // NEW_TASK is needed to start an activity from a service. CLEAR_TASK
                        // removes the screens of the rejected session, so back cannot return to
                        // them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
            } else if (IConstants.ANDROIDACCEPTEDMESSAGE.equals(event) && args.length > 0) {
                showMessage(String.valueOf(args[0]));
            }
        }

        @Override
        public void requestSocketResult(String event, Object... args) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startLocation();
        // START_STICKY asks the system to restart the service after it is killed, which calls
        // startLocation again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        startLocation();
        return binder;
    }

    /**
     * (Re)connects the socket to the host saved under SOCKETHOST, replacing any earlier connection.
     */
    public void initSocket() {
        // The old connection is closed first, so only one socket sends events to emitterListener
        // at a time.
        if (appSocket != null) {
            appSocket.close();
        }
        // The host is read fresh on every call, so saving a new SOCKETHOST and then calling
        // initSocket moves the connection.
        appSocket = AppSocket.init(new BaseSocket.Builder(SPUtils.getInstance().getString("SOCKETHOST"))
                .setEmitterListener(emitterListener)).connect();
    }

    public void destorySocket() {
        if (appSocket != null) {
            appSocket.close();
            appSocket = null;
        }
    }

    /**
     * The listener told on the next connects; it replaces the previous one.
     */
    public void addSocketListerner(changeSocket listener) {
        // Only one listener is kept, and it stays set after it has been called, so later
        // reconnects call it again.
        socketListener = listener;
    }

    /**
     * Registers the logged-in user on the (new) connection, as the login screen does after login.
     */
    private void sendSessionId() {
        // With no one logged in nothing is sent, but the connect listener is still told.
        if (GlobalValue.userInfoBean == null || GlobalValue.userInfoBean.getInfo() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("IEMI", "" + GlobalValue.userInfoBean.getInfo().getUser().getId());
        jsonObject.put("token", GlobalValue.userInfoBean.getInfo().getUser().getApptoken());
        appSocket.getSocket().emit(IConstants.SOCKETSESSIONID, JSON.toJSONString(jsonObject));
    }

    private void showMessage(String message) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications need a channel from Android O on. This runs for every message, and
        // creating a channel whose id already exists is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true);
        // The id comes from the current time, so a new message adds its own notification instead
        // of replacing the last one. The cast to int drops the high bits, but ids still differ
        // from one millisecond to the next.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Starts listening for positions once the location permission has been granted.
     */
    private void startLocation() {
        if (locating || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS and network are both registered when enabled, and whichever reports last sets the
        // position. Each one's last known location fills the fields at once.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                setLocation(locationManager.getLastKnownLocation(provider));
                // Asks for a new position at most every 10 seconds, with no minimum distance
                // moved.
                locationManager.requestLocationUpdates(provider, 10000, 0, locationListener);
                locating = true;
            }
        }
    }

    private void setLocation(Location location) {
        // getLastKnownLocation returns null when the provider has no fix yet, and that case leaves
        // the old position.
        if (location == null) {
            return;
        }
        GPSConverterUtils.Gps bd09 = GPSConverterUtils.gps84_To_Bd09(location.getLatitude(), location.getLongitude());
        latitude = bd09.getLat();
        longitude = bd09.getLon();
    }

    @Override
    public void onDestroy() {
        destorySocket();
        // removeUpdates runs only when at least one provider was registered, since locationManager
        // is only set after the permission check passed.
        if (locating) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
