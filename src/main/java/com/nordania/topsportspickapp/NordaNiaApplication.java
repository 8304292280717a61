/*
 * Application subclass that keeps itself in a static field for global lookup through getInstance,
 * then starts AppsFlyer tracking with the dev key.
 */
package com.nordania.topsportspickapp;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public class NordaNiaApplication extends Application {

  private static NordaNiaApplication instance;

  private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

  public static NordaNiaApplication getInstance() {
    // Null until onCreate has run.
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    AppsFlyerLib.getInstance().startTracking(this, AF_DEV_KEY);
  }
}
