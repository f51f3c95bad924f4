/*
 * Immutable, parcelable description of one camera capture: MIME type, capture intent action, a
 * capture name, file prefix and extension, a public storage directory name, and the mode. create
 * fills a CaptureConfigBuilder for photo or video, and the builder constructor copies it field by
 * field. The Parcel constructor reads the fields back in the order writeToParcel writes them.
 */
package com.yandex.attachments.chooser.camera;

import android.content.Context;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Objects;

import unnamed.CaptureConfigBuilder;
import unnamed.IndexedCreator;
import unnamed.IntHashes;
import unnamed.StorageDirs;

public final class CaptureConfig implements Parcelable {
    public static final android.os.Parcelable.Creator<CaptureConfig> CREATOR;
    public final String mimeType;
    public final String intentAction;
    public final String captureName;
    public final String filePrefix;
    public final String fileExtension;
    public final String directory;
    // 1 = photo, 2 = video
    public final int mode;

    public static CaptureConfig create(int mode) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        // The switch is on IntHashes.ordinal(mode), not on mode itself; case 0 gives the JPEG
        // photo setup and case 1 the MP4 video setup.
        switch (IntHashes.ordinal(mode)) {
            case 0:
                builder.mimeType = "image/jpeg";
                builder.intentAction = "android.media.action.IMAGE_CAPTURE";
                builder.captureName = "capture_photo";
                builder.filePrefix = "IMG";
                builder.fileExtension = ".jpg";
                builder.directory = Environment.DIRECTORY_PICTURES;
                break;

            case 1:
                builder.mimeType = "video/mp4";
                builder.intentAction = "android.media.action.VIDEO_CAPTURE";
                builder.captureName = "capture_video";
                builder.filePrefix = "VID";
                builder.fileExtension = ".mp4";
                builder.directory = Environment.DIRECTORY_MOVIES;
                break;
            default:
                // The message names mode 1 as PHOTO and 2 as VIDEO and prints "null" for any other
                // value, e.g. "Unknown mode null" for 5.
                throw new UnsupportedOperationException("Unknown mode " + (mode != 1 ? mode != 2 ? "null" : "VIDEO" : "PHOTO"));

        }
        // The raw mode is stored, not the ordinal the switch used.
        builder.mode = mode;
        return new CaptureConfig(builder);
    }

    public final File getFile(Context context) {
        // Only the directory name kept here is passed on; StorageDirs.getDirectory resolves it
        // with the context.
        return StorageDirs.getDirectory(context, directory);
    }

    public final String getFileExtension() {
        return fileExtension;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getFilePrefix() {
        return filePrefix;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CaptureConfig config = (CaptureConfig) o;
        // All seven fields take part, and Objects.equals tolerates the null strings that
        // Parcel.readString can yield.
        return Objects.equals(mimeType, config.mimeType) &&
                Objects.equals(intentAction, config.intentAction) &&
                Objects.equals(captureName, config.captureName) &&
                Objects.equals(filePrefix, config.filePrefix) &&
                Objects.equals(fileExtension, config.fileExtension) &&
                Objects.equals(directory, config.directory) &&
                mode == config.mode;
    }

    @Override
    public final int hashCode() {
        // mode is left out of the hash; equals and hashCode stay consistent, because objects equal
        // on all seven fields also match on these six.
        return Objects.hash(new Object[] {mimeType, intentAction, captureName, filePrefix, fileExtension, directory});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(mimeType);
        out.writeString(intentAction);
        out.writeString(captureName);
        out.writeString(filePrefix);
        out.writeString(fileExtension);
        out.writeString(directory);
        // Written last and as IntHashes.ordinal(mode), so the Parcel constructor must read it last
        // and map it back through IntHashes.values(2).
        out.writeInt(IntHashes.ordinal(mode));
    }

    static {
        CREATOR = new IndexedCreator(23);
    }

    public CaptureConfig(CaptureConfigBuilder builder) {
        mimeType = builder.mimeType;
        intentAction = builder.intentAction;
        captureName = builder.captureName;
        filePrefix = builder.filePrefix;
        fileExtension = builder.fileExtension;
        directory = builder.directory;
        mode = builder.mode;
    }

    /**
     * Must read in exactly the order writeToParcel writes: six strings, then the int.
     */
    public CaptureConfig(Parcel parcel) {
        mimeType = parcel.readString();
        intentAction = parcel.readString();
        captureName = parcel.readString();
        filePrefix = parcel.readString();
        fileExtension = parcel.readString();
        directory = parcel.readString();
        // The stored int indexes into IntHashes.values(2); an index outside that array throws.
        mode = IntHashes.values(2)[parcel.readInt()];
    }
}
