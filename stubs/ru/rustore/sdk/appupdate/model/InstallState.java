// Stand-in for the RuStore SDK (ru.rustore.sdk, an app store; not served): the state of an update's install.
package ru.rustore.sdk.appupdate.model;

public final class InstallState {
    public static final InstallState UNKNOWN = new InstallState(0);
    public static final InstallState DOWNLOADED = new InstallState(1);
    public static final InstallState DOWNLOADING = new InstallState(2);
    public static final InstallState FAILED = new InstallState(3);

    private final int installStatus;

    private InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public static InstallState fromStatus(int status) {
        switch (status) {
            case 1:
                return DOWNLOADED;
            case 2:
                return DOWNLOADING;
            case 3:
                return FAILED;
            default:
                return UNKNOWN;
        }
    }

    public int getInstallStatus() {
        return installStatus;
    }
}
