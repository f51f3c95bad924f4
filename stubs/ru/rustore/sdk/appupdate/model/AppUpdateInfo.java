// Stand-in for the RuStore SDK (ru.rustore.sdk, an app store; not served): what the store says of an update of this app; the stand-in store knows of none.
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateInfo {
    /** No update is known: availability 1 (not available), install status 0 (unknown). */
    public static final AppUpdateInfo NONE = new AppUpdateInfo(0L, "", "", "", 0L, "", 0L, "", "", 1, 0);

    private final long appId;
    private final String packageName;
    private final String appName;
    private final String iconUrl;
    private final long fileSize;
    private final String availableVersionName;
    private final long availableVersionCode;
    private final String whatsNew;
    private final String updatedAt;
    private final int updateAvailability;
    private final int installStatus;
    private boolean used;

    public AppUpdateInfo(long appId, String packageName, String appName, String iconUrl, long fileSize,
            String availableVersionName, long availableVersionCode, String whatsNew, String updatedAt,
            int updateAvailability, int installStatus) {
        this.appId = appId;
        this.packageName = packageName;
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.fileSize = fileSize;
        this.availableVersionName = availableVersionName;
        this.availableVersionCode = availableVersionCode;
        this.whatsNew = whatsNew;
        this.updatedAt = updatedAt;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public long getAppId$sdk_public_appupdate_release() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName$sdk_public_appupdate_release() {
        return appName;
    }

    public String getIconUrl$sdk_public_appupdate_release() {
        return iconUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getAvailableVersionName() {
        return availableVersionName;
    }

    public long getAvailableVersionCode() {
        return availableVersionCode;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpdateAvailability() {
        return updateAvailability;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    /** Whether an update flow was already started with this object. */
    public boolean isUsed() {
        return used;
    }

    /** Only an available update allows any update type. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2;
    }
}
