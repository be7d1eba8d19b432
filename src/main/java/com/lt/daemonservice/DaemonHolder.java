/*
 * Starts the given service once, with the application as its context; after that the service's
 * lifetime is up to the service itself.
 */
package com.lt.daemonservice;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

/**
 * Keeps the app's background service alive: started at application start, the service then runs
 * on its own (it asks to be restarted when the system kills it).
 */
public class DaemonHolder {

    public static void init(Application application, Class<? extends Service> serviceClass) {
        application.startService(new Intent(application, serviceClass));
    }
}
