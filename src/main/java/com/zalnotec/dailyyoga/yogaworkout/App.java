package com.zalnotec.dailyyoga.yogaworkout;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static App instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
