/*
 * Registers the location module with React Native: each createNativeModules call builds one new
 * module bound to the given context.
 */
package com.norsaren.apps.shirleyhouse.locationprovide;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNLocationProvidePackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {

      return Collections.<NativeModule>singletonList(new RNLocationProvideModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
      // The module has no views, so no view managers are supplied.
      return Collections.emptyList();
  }
}
