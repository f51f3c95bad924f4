/*
 * Static one-line wrappers around platform calls: RenderNode transforms, text-run cursor movement,
 * a browser-role request intent, the downloads collection URI, audio offload, status-bar contrast
 * and stream copying. Each one forwards its arguments and does no checking of its own.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.view.Window;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class PlatformApi {
    public static void setNodeRotationX(RenderNode node, float value) {
        node.setRotationX(value);
    }

    public static void setNodePivotX(RenderNode node, float value) {
        node.setPivotX(value);
    }

    public static void setNodePivotY(RenderNode node, float value) {
        node.setPivotY(value);
    }

    public static void setNodeCameraDistance(RenderNode node, float value) {
        node.setCameraDistance(value);
    }

    /**
     * Treats text 0..len as one left-to-right context and returns the first valid cursor position
     * after offset, so a cluster of several chars is stepped over whole.
     */
    public static int getNextTextRunCursor(TextPaint paint, CharSequence text, int len, int offset) {
        return paint.getTextRunCursor(text, 0, len, false, offset, Paint.CURSOR_AFTER);
    }

    public static Intent createBrowserRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.BROWSER");
    }

    /**
     * The returned URI makes queries include items that are still pending.
     */
    public static Uri getDownloadsUri() {
        return MediaStore.setIncludePending(MediaStore.Downloads.EXTERNAL_CONTENT_URI);
    }

    /**
     * Drops any explicit pivot so the node goes back to its default pivot.
     */
    public static void resetNodePivot(RenderNode node) {
        node.resetPivot();
    }

    public static void setNodeScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        builder.setOffloadedPlayback(offloaded);
    }

    /**
     * Passing false turns off the contrast scrim the system may draw behind the status bar.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void copyStream(FileInputStream input, OutputStream output) throws IOException {
        FileUtils.copy(input, output);
    }

    /**
     * The mirror of getNextTextRunCursor: returns the valid cursor position before offset.
     */
    public static int getPrevTextRunCursor(TextPaint paint, CharSequence text, int len, int offset) {
        return paint.getTextRunCursor(text, 0, len, false, offset, Paint.CURSOR_BEFORE);
    }

    public static void setNodeTranslationY(RenderNode node, float value) {
        node.setTranslationY(value);
    }

    public static void setNodeScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }
}
