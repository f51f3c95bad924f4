/*
 * Installs one package through Robolectric's package manager shadow and checks that
 * collectApplications lists it. The display name comes from the application label, and the display
 * version is the long version code written as a decimal string.
 */
package com.yandex.browser.application_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationInfoUtilsTest {
    @Test
    public void listsInstalledApplicationsWithLabelAndVersion() {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.reader";
        info.setLongVersionCode(42);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Reader";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        // Other packages may be present in the test environment, so the result is searched by
        // application id rather than by position. If the id appears more than once, the last match
        // is the one kept.
        NativeApplicationInfo found = null;
        for (NativeApplicationInfo app : ApplicationInfoUtils.collectApplications()) {
            if (app.applicationId.equals("org.example.reader")) {
                found = app;
            }
        }
        assertNotNull(found);
        assertEquals("Reader", found.displayName);
        assertEquals("42", found.displayVersion);
    }
}
