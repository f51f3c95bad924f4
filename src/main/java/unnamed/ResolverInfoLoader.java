/*
 * Finds which apps handle the intents built by intentFactory and packs the result into a
 * PopupRequest. loadResult resolves four intents, indexes 0 and 1 each with always true and false,
 * through resolveHandlerPackage. It pairs them per index and flags which ones resolve to this
 * app's own package. deliverResult then passes the request to the chained callback, or cancels the
 * callback when loading was cancelled and returned null.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Objects;

public final class ResolverInfoLoader extends TaskConfig {

    public Application application;
    public IntentFactory intentFactory;
    public ResolverHolder resolverHolder;
    public ChainedCallback callback;

    @Override
    public Object loadResult() {
        ResolverHolder holder = this.resolverHolder;

        if (cancelled.get()) {
            return null;
        }

        // Each pair holds the always-true package first and the always-false one second. Either
        // can be null when nothing resolves.
        String appDialogPackage = resolveHandlerPackage(0, true);
        String alwaysDialogPackage = resolveHandlerPackage(1, true);
        String appFallbackPackage = resolveHandlerPackage(0, false);
        String alwaysFallbackPackage = resolveHandlerPackage(1, false);

        PackagePair single = new PackagePair(appDialogPackage, appFallbackPackage);
        PackagePair group = new PackagePair(alwaysDialogPackage, alwaysFallbackPackage);

        // Prefers the always-true package and falls back to the always-false one.
        String selectedSinglePackage = appDialogPackage != null ? appDialogPackage : appFallbackPackage;

        if (selectedSinglePackage != null) {
            PackageManager pm = holder.context.getPackageManager();
            try {
                String appName = (String) pm.getApplicationLabel(pm.getApplicationInfo(selectedSinglePackage, 128));
            } catch (PackageManager.NameNotFoundException | RuntimeException ex) {
                // ignore
            }
        }

        String selectedGroupPackage = group.first != null ? group.first : group.second;

        if (selectedGroupPackage != null) {
            PackageManager pm = holder.context.getPackageManager();
            try {
                String appName = (String) pm.getApplicationLabel(pm.getApplicationInfo(selectedGroupPackage, 128));
            } catch (PackageManager.NameNotFoundException | RuntimeException ex) {
                // ignore
            }
        }

        Application app = this.application;
        PopupRequest request = new PopupRequest();
        request.first = single;
        request.second = group;

        String selfPackage = app.getPackageName();
        // equals is called on the own package name, so a null resolved package just gives false.
        request.isFirstSelf = selfPackage.equals(appDialogPackage);
        request.isSecondSelf = selfPackage.equals(alwaysDialogPackage);
        request.isFirstFallbackSelf = selfPackage.equals(appFallbackPackage);
        request.isSecondFallbackSelf = selfPackage.equals(alwaysFallbackPackage);

        Logger6.logEvent();
        return request;
    }

    @Override
    public void deliverResult(Object result) {
        PopupRequest popup = (PopupRequest) result;
        ChainedCallback callback = this.callback;

        if (popup != null) {
            callback.onResult(popup);
        } else {
            callback.cancel();
        }
    }

    /**
     * Returns the package of the activity that would take the intent by default, or null. When the
     * match is one of the two system resolver activities, no single default handler is set, so
     * null is returned just as for no match. A RuntimeException from the package manager also
     * leads to null.
     */
    public String resolveHandlerPackage(int index, boolean always) {
        Intent intent = this.intentFactory.create(index, always);
        PackageManager pm = this.application.getPackageManager();

        try {
            // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT.
            ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String className = activityInfo.name;

                boolean isGenericResolver = "com.android.internal.app.ResolverActivity".equals(className);
                boolean isHuaweiResolver = "com.huawei.android.internal.app.HwResolverActivity".equals(className);

                if (isGenericResolver || isHuaweiResolver) {
                    return null;
                }

                return activityInfo.packageName;
            }
        } catch (RuntimeException ex) {
            Objects.toString(intent);
        }

        return null;
    }
}
