package unnamed;

import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.HardwareRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.CallScreeningService;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

/**
 * Static pass-throughs to platform calls, each adding nothing beyond its arguments.
 */
public abstract class TelecomUtils {

    /**
     * Opens the content at the given uri as an image asset.
     */
    public static AssetFileDescriptor openImageAsset(ContentResolver cr,
                                      Uri uri, Bundle opts) throws FileNotFoundException {
        // Only image types are accepted. A null cancellation signal means the open cannot be
        // cancelled, and FileNotFoundException is thrown when no image representation exists.
        return cr.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static CallScreeningService.CallResponse.Builder silenceCall(
            CallScreeningService.CallResponse.Builder builder) {
        // Returns the same builder so calls can be chained.
        return builder.setSilenceCall(true);
    }

    public static void setVsyncTime(
            HardwareRenderer.FrameRenderRequest request, long timeNs) {
        request.setVsyncTime(timeNs);
    }

    public static void setFrameCommitCallback(HardwareRenderer.FrameRenderRequest request,
                                              Executor executor, FrameCommitTask callback) {
        // The callback runs on the given executor, not on the render thread.
        request.setFrameCommitCallback(executor, callback);
    }

    /**
     * Is the app filling the {@link RoleManager#ROLE_CALL_SCREENING} role?
     *
     * @param rm the role manager for this app
     *
     * @see CallScreeningService
     */
    public static boolean isCallScreeningRoleHeld(RoleManager rm) {
        // Returns true only if the call-screening role is currently held by this app.
        return rm.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    /**
     * Binds a service, delivering connection callbacks on the given executor.
     *
     * @param context the context
     * @return whether we successfully have bound to the service
     */
    public static boolean bindCallService(Context context, Intent intent, ServiceConnection connection,
                                          int flags, Executor executor) {
        // Connection callbacks are delivered on the executor. A false result means the bind did
        // not happen.
        return context.bindService(intent, flags, executor, connection);
    }

    /**
     * Same call as openImageAsset, so the two should be changed together.
     */
    public static AssetFileDescriptor openImageAssetCopy(ContentResolver cr, Uri uri, Bundle opts) throws FileNotFoundException {
        return cr.openTypedAssetFile(uri, "image/*", opts, null);
    }
}
