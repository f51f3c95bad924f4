// Stand-in for the RuStore SDK (ru.rustore.sdk, an app store; not served): the state of an update's install,
// as the store hands it to an install-state listener: its status (1 downloaded, 2 downloading, 3 failed,
// 0 unknown, as the app's listeners read it) and, for a failed one, the store's error code.
package ru.rustore.sdk.appupdate.model;

public final class InstallState {
    private final int installStatus;
    private final int installErrorCode;

    public InstallState(int installStatus, int installErrorCode) {
        this.installStatus = installStatus;
        this.installErrorCode = installErrorCode;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public int getInstallErrorCode() {
        return installErrorCode;
    }
}
