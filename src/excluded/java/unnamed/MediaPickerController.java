/*
 * Handles a media-picker request by launching the work as a kind-9 SuspendActionCoroutine on the
 * fileSaver scope with the io dispatcher, carrying the JsFile and the reply. Failures become a
 * MediaPickerError built from the exception message. mimeTypeToContentUri maps a MIME type to a
 * MediaStore collection.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaPickerController extends BaseCallback {
    public ErrorReporter5 fileProvider;
    public AccountInfo dispatchers;
    public Activity activity;
    public Dispatcher4 logger;
    public ControllerScope fileSaver;
    public PermissionChecker permissionChecker;

    @Override
    public final void handleRequest(Object obj, Reply reply) {
        JsFile fileInfo = (JsFile) obj;
        Coroutines.launch(this.fileSaver, this.dispatchers.io(), null, new SuspendActionCoroutine(this, reply, fileInfo, null, (byte) 9), 2);
    }

    @Override
    public final Object mapError(Throwable th) {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        return new MediaPickerError(String.valueOf(th.getMessage()));
    }

    public MediaPickerController(TypeArg typeArg, PlaybackStatusProvider playbackStatusProvider, PlaybackStatusProvider playbackStatusProvider2) {
        super(typeArg, playbackStatusProvider, playbackStatusProvider2);
    }

    public static Uri mimeTypeToContentUri(String str) {
        // Prefixes are tried in the order image, video, audio; anything else, such as
        // "application/pdf", maps to the external Files collection.
        boolean isImage = kotlin.text.b.s(str, "image/", false);
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (isImage) {
            return externalContentUri;
        }
        if (kotlin.text.b.s(str, "video/", false)) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        if (kotlin.text.b.s(str, "audio/", false)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
    }
}
