/*
 * Builds a list of every installed application for the native side. For each package it records
 * the package name, visible label and version.
 */
package com.yandex.browser.application_info;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppGlobals;

public final class ApplicationInfoUtils {
    public static List<NativeApplicationInfo> collectApplications() {
        String displayVersion;
        PackageManager packageManager = AppGlobals.applicationContext.getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        ArrayList<NativeApplicationInfo> arrayList = new ArrayList<>();
        for (ApplicationInfo applicationInfo : installedApplications) {
            String packageName = applicationInfo.packageName;
            String displayName = applicationInfo.loadLabel(packageManager).toString();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, 0);
                // The long version code is stored as a decimal string, e.g. 1234 becomes "1234".
                displayVersion = String.valueOf(packageInfo.getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the entry is still added, with an empty version.
                displayVersion = "";
            }
            arrayList.add(new NativeApplicationInfo(packageName, displayName, displayVersion));
        }
        return arrayList;
    }
}
