/*
 * Downloads a streaming manifest and its media chunks. The constructor rewrites the request URI
 * before handing it to the base downloader. getSegments turns the parsed manifest into one
 * download segment per stream format and chunk.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

public final class ManifestLoader extends ManifestDownloaderBase {
    public ManifestLoader(MediaSourceItem mediaSourceItem, CacheSourceFactory sourceFactory, Executor executor) {
        // prepareRequest runs inside the super call, so it must be static and can build the
        // request only from the argument.
        super(prepareRequest(mediaSourceItem).build(), new MultiCallbackHolder((byte) 27), sourceFactory, executor);
    }

    // Appends "Manifest" to URIs that point at the stream folder itself.
    private static SourceItemBuilder prepareRequest(MediaSourceItem mediaSourceItem) {
        SourceItemBuilder builder = mediaSourceItem.buildUpon();
        SourceConfig sourceConfig = mediaSourceItem.sourceConfig;
        sourceConfig.getClass();
        Uri uri = sourceConfig.uri;
        String path = uri.getPath();
        if (path != null) {
            Matcher matcher = ManifestUris.PATH_PATTERN.matcher(path);
            // A path that matches PATH_PATTERN with group 1 not matched names the stream folder,
            // so "Manifest" is appended. Paths where group 1 matched, or that do not match, keep
            // their URI.
            if (matcher.matches() && matcher.group(1) == null) {
                uri = Uri.withAppendedPath(uri, "Manifest");
            }
        }
        builder.uri = uri;
        return builder;
    }

    @Override
    public final ArrayList getSegments(DataReader dataReader, ParsedManifest parsedManifest, boolean z) {
        StreamingManifest manifest = (StreamingManifest) parsedManifest;
        ArrayList arrayList = new ArrayList();
        for (ManifestStream stream : manifest.streams) {
            for (int i = 0; i < stream.formats.length; i++) {
                // Segments are ordered by stream, then format, then chunk. A stream with 2 formats
                // and 3 chunks adds 6 segments, each keyed by its chunk's start time.
                for (int i3 = 0; i3 < stream.chunkCount; i3++) {
                    arrayList.add(new DownloadSegment(stream.chunkStartTimes[i3], new StreamSource2(stream.buildChunkUri(i, i3))));
                }
            }
        }
        return arrayList;
    }
}
