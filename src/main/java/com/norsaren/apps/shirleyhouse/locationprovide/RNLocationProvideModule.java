/*
 * Reports to React Native JavaScript, through a promise, whether the device's GPS or network
 * location provider is turned on. getLocServiceEnable needs a foreground activity: without one it
 * rejects with an error code, otherwise it hands the activity as a Context to the static
 * isLocServiceEnable, which Java callers can also use directly.
 */
package com.norsaren.apps.shirleyhouse.locationprovide;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNLocationProvideModule extends ReactContextBaseJavaModule {

  /**
   * JavaScript looks the module up under this name, which getName returns.
   */
  public static final String MODULE_NAME = "RNLocationProvide";

  private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";

  public RNLocationProvideModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return MODULE_NAME;
  }

  @ReactMethod
  public void getLocServiceEnable(final Promise promise) {
    final Activity activity = getCurrentActivity();
    // No foreground activity to query the location service from
    if (activity == null) {
      promise.reject(ERROR_INVALID_ACTIVITY, "Activity doesn't exist");
      return;
    }
    if ( isLocServiceEnable(activity)){
      promise.resolve(true);
    }
    else{
      promise.resolve(false);
    }
  }

  /**
   * Returns true if either provider is enabled, so GPS off with network on still gives true; no
   * other provider is checked.
   */
  public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER);
        if(gps || network){
          return true;
        }
        return false;
    }
}
