/*
 * Clears old player cache folders for the holder's application, with one set of folders per kind.
 * Kind 0 handles one folder with a fixed value of 30. Any other kind handles two folders whose age
 * comes from the "min_age" flag, which defaults to 0.
 */
package unnamed;

import android.app.Application;

public final class PlayerRegistrationTask implements Runnable {

    public final byte kind;
    /**
     * Must be set before run, since both branches read its application.
     */
    public PlayerCacheHolder holder;

    public PlayerRegistrationTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        PlayerCacheHolder holder = this.holder;
        CacheFolderInfo folderInfo;
        Application application;

        switch (kind) {
            case 0:
                application = holder.application;
                folderInfo = new CacheFolderInfo("ExoPlayer", 200025, 30);
                SharedUtils2.dropOldCacheFolder(application, folderInfo);
                break;
            default:
                application = holder.application;
                FlagStore flags = PlayerFlags.config;
                folderInfo = new CacheFolderInfo("YandexPlayer", 200031, AppUtils2.getIntWithDefault(flags, "min_age", 0));
                SharedUtils2.dropOldCacheFolder(application, folderInfo);
                folderInfo = new CacheFolderInfo("YandexPlayerImpl", 200032, AppUtils2.getIntWithDefault(flags, "min_age", 0));
                SharedUtils2.dropOldCacheFolder(application, folderInfo);
        }

    }
}
