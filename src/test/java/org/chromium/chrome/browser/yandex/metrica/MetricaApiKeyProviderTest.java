/*
 * Checks that getMetricaApiKey returns exactly the string that the running Robolectric application
 * resolves for resource id 2132086711, so the test follows whatever value that resource holds.
 */
package org.chromium.chrome.browser.yandex.metrica;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetricaApiKeyProviderTest {
    @Test
    public void keyComesFromTheStringResourceOfTheStartedApplication() {
        String expected = RuntimeEnvironment.getApplication().getString(2132086711);
        assertEquals(expected, MetricaApiKeyProvider.getMetricaApiKey());
    }
}
