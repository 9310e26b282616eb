/*
 * Checks that the package registers exactly one native module, named "RNLocationProvide", and no
 * view managers. Through run, it checks that the promise resolves "true" when either provider is
 * on and "false" when both are off.
 */
package com.norsaren.apps.shirleyhouse.locationprovide;

import static com.norsaren.apps.shirleyhouse.locationprovide.LocationProvideExample.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RNLocationProvideTest {

  @Test
  public void packageRegistersOneModuleAndNoViews() {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    var modules = new RNLocationProvidePackage().createNativeModules(context);
    assertEquals(1, modules.size());
    assertEquals("RNLocationProvide", modules.get(0).getName());
    assertTrue(new RNLocationProvidePackage().createViewManagers(context).isEmpty());
  }

  @Test
  public void resolvesWhetherEitherProviderIsOnAndRejectsWithoutActivity() {
    assertEquals("true", run(true, false, true));
    assertEquals("true", run(false, true, true));
    assertEquals("false", run(false, false, true));
    // Both providers are on here, so this rejection comes from the missing activity alone, not
    // from provider state.
    assertEquals("E_INVALID_ACTIVITY: Activity doesn't exist", run(true, true, false));
  }
}
