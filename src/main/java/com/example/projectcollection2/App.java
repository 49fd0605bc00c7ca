/*
 * The application: keeps itself in App.app for the static helpers (AppUtils, DataBase) and hands
 * out the app's one SharedPreferences file.
 */
package com.example.projectcollection2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class App extends Application {
    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static SharedPreferences sharedPreferences() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }
}
