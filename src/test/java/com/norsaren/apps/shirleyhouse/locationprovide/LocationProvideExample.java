/*
 * Runs the location module's services check under Robolectric and reports what its promise
 * received. run builds a React context, sets the shadow LocationManager's GPS and network
 * providers, and optionally resumes an activity. It then calls getLocServiceEnable on the
 * package's module with a proxy Promise and returns the captured outcome. main reads the gps,
 * network and noActivity system properties and prints that outcome.
 */
package com.norsaren.apps.shirleyhouse.locationprovide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * React Native's stand-in, on Robolectric, whose LocationManager shadow stands in for the phone's
 * providers. Run: mvn -q test -Dtest=LocationProvideExample -Dgps=true -Dnetwork=false
 * (add -DnoActivity=true for no current activity)
 */
@RunWith(RobolectricTestRunner.class)
public class LocationProvideExample {

  @Test
  public void main() {
    System.out.println(run(Boolean.getBoolean("gps"), Boolean.getBoolean("network"),
        !Boolean.getBoolean("noActivity")));
  }

  /** The promise's outcome: the resolved value, or "code: message". */
  static String run(boolean gps, boolean network, boolean activity) {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    LocationManager locationManager = context.getSystemService(LocationManager.class);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    if (activity) {
      // Resuming the host with a set-up activity gives the context a current activity; when this
      // is skipped, the context has none.
      context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
    }
    // A one-element array lets the lambda below store a value, since a captured local must be
    // effectively final.
    String[] result = new String[1];
    // Every Promise method goes to the same handler: two or more arguments, as in a reject with
    // code and message, become "code: message", and one argument, as in resolve(true), becomes
    // "true".
    Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
        new Class<?>[] {Promise.class},
        (proxy, method, args) -> result[0] = args.length > 1 ? args[0] + ": " + args[1] : "" + args[0]);
    // Only the module named MODULE_NAME is called; if none matches, result stays null.
    for (NativeModule module : new RNLocationProvidePackage().createNativeModules(context)) {
      if (module.getName().equals(RNLocationProvideModule.MODULE_NAME)) {
        ((RNLocationProvideModule) module).getLocServiceEnable(promise);
      }
    }
    return result[0];
  }
}
