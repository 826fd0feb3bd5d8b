/*
 * Caches the application context statically in onCreate; getContext returns null until onCreate
 * has run.
 */
package com.melnero.datarecoverysoftware;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
