/*
 * Imports a theme from a zip archive at a content Uri. importTheme uses extractArchive to extract
 * recognised entries into a fresh cache directory. It then parses the day style and the optional
 * night style JSON and checks that every texture a style references was present in the archive.
 * Next, buildStyle decodes the background and textures into imageStore and rewrites the style's
 * image references to the stored ids. The result pairs the theme id text with both built styles.
 * The temp directory is deleted afterwards whatever the outcome, so every image must be stored
 * before importTheme returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.JsonReader;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ThemeImporter {
    // Texture file names accepted from the archive, for both day and night modes
    public static final Set ALLOWED_ENTRIES;
    /**
     * Supplies the content resolver for opening the archive and the cache directory for
     * extraction.
     */
    public Context context;
    /**
     * Receives every decoded bitmap under a newly generated id; buildStyle writes these ids into
     * the style.
     */
    public ImageCache imageStore;

    static {
        // For each of the two modes, one file name per texture type is generated; all names are
        // gathered into one list and then into ALLOWED_ENTRIES.
        Iterable modes = (Iterable) kotlin.collections.ArraysKt.asList(new String[]{"day", "night"});
        ArrayList<String> entries = new ArrayList<>();
        for (String mode : (Iterable<String>) modes) {
            Iterable types = (Iterable) TextureKeys.TEXTURE_TYPES;
            ArrayList<String> files = new ArrayList<>(CollectionsUtil.sizeOrDefault(types, 10));
            for (String type : (Iterable<String>) types) {
                files.add(TextureKeys.textureFileName(mode, type));
            }
            CollectionUtils2.addAll(files, entries);
        }
        ALLOWED_ENTRIES = CollectionsKt.K0(entries);
    }

    /**
     * Returns false if the style's background references a texture type whose key is absent from
     * files; files is keyed by type, as produced by collectFiles, not by file name. Example: a day
     * style using plain and action with only plain extracted logs day/action and returns false.
     * Types the style does not reference are never required.
     */
    public static boolean hasAllTextures(String mode, ImageSource4 source, Map files) {
        Background background = source.layout.style.background;
        Iterable<String> types = (Iterable<String>) TextureKeys.TEXTURE_TYPES;
        ArrayList<String> missing = new ArrayList<>();
        for (Object type : types) {
            String t = (String) type;
            ImageUrl url = ImageUrlList.find(background, t);
            if ((url != null) && (files.containsKey(t) == false)) {
                missing.add(t);
            }
        }
        for (String t : missing) {
            Log.d("ThemeImporter", "Key texture image is missing in archive: " + mode + "/" + t);
        }
        return missing.isEmpty();
    }

    /**
     * Converts the extraction map, keyed by archive file name, into a map keyed by texture type
     * for one mode; types whose file was not extracted are left out.
     */
    public static Map collectFiles(String mode, LinkedHashMap files) {
        Iterable<String> types = (Iterable<String>) TextureKeys.TEXTURE_TYPES;
        ArrayList<Pair<String, File>> pairs = new ArrayList<>();

        for (String type : types) {
            String fileName = TextureKeys.textureFileName(mode, type);
            File file = (File) files.get(fileName);
            Pair<String, File> pair = null;

            if (file != null) {
                pair = new Pair(type, file);
            }

            if (pair != null) {
                pairs.add(pair);
            }
        }

        return MapUtils.toMap(pairs);
    }

    /**
     * Writes into destDir only the five fixed theme entries and the allowed texture names, keyed
     * by name; other entries are passed over. Returns null when the stream cannot be opened, when
     * theme_id or day_style.json is absent, or on any Exception, which is logged. The night style,
     * both backgrounds and the texture maps are optional. A later entry with an already seen name
     * overwrites the earlier file and map value.
     */
    public final PaymentSdkController extractArchive(Uri uri, File destDir) {
        try {
            LinkedHashMap<String, File> files = new LinkedHashMap<>();
            InputStream inputStream = context.getContentResolver().openInputStream(uri);

            if (inputStream == null) {
                return null;
            }

            try {
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);

                try {
                    ZipEntry zipEntry = zipInputStream.getNextEntry();

                    while (zipEntry != null) {
                        String lName = StringsKt.u0(zipEntry.getName(), "/");

                        if ((lName.equals("theme_id")) || (lName.equals("day_style.json")) || (lName.equals("night_style.json"))
                                || (lName.equals("background_day.png")) || (lName.equals("background_night.png"))) {
                            File temp = new File(destDir, lName);

                            FileOutputStream out = new FileOutputStream(temp);
                            // On a copy failure the stream is closed with the error attached and
                            // the error is rethrown; on success it is closed normally. The zip and
                            // input streams below follow the same pattern.
                            try {
                                UtilHelpers.copyStream(zipInputStream, out);
                            } catch (Throwable copyError) {
                                ResourceUtils2.closeQuietly(out, copyError);
                                throw copyError;
                            }
                            out.close();
                            files.put(lName, temp);
                        } else if (true == ALLOWED_ENTRIES.contains(lName)) {
                            File temp2 = new File(destDir, lName);
                            FileOutputStream out2 = new FileOutputStream(temp2);

                            try {
                                UtilHelpers.copyStream(zipInputStream, out2);
                            } catch (Throwable copyError) {
                                ResourceUtils2.closeQuietly(out2, copyError);
                                throw copyError;
                            }
                            out2.close();
                            files.put(lName, temp2);
                        }

                        // Closing the entry moves past any unread data before the next entry is
                        // fetched.
                        zipInputStream.closeEntry();
                        zipEntry = zipInputStream.getNextEntry();
                    }
                } catch (Throwable zipError) {
                    ResourceUtils2.closeQuietly(zipInputStream, zipError);
                    throw zipError;
                }
                zipInputStream.close();
            } catch (Throwable streamError) {
                ResourceUtils2.closeQuietly(inputStream, streamError);
                throw streamError;
            }

            inputStream.close();
            File themeId = files.get("theme_id");
            if (themeId == null) return null;

            File dayStyle = files.get("day_style.json");
            if (dayStyle == null) return null;

            File nightStyle = files.get("night_style.json");
            File dayBackground = files.get("background_day.png");
            File nightBackground = files.get("background_night.png");
            Map dayTextures = collectFiles("day", files);
            Map nightTextures = collectFiles("night", files);
            // The result fields are used as follows: host holds the theme id file and state the
            // day style. primaryLabel holds the night style, secondaryLabel and cameraState the
            // day and night backgrounds, and resultCallback and cancellable the day and night
            // texture maps. importTheme reads them back by these positions.
            PaymentSdkController result = new PaymentSdkController((byte) 23);
            result.host = themeId;
            result.state = dayStyle;
            result.primaryLabel = nightStyle;
            result.secondaryLabel = dayBackground;
            result.cameraState = nightBackground;
            result.resultCallback = dayTextures;
            result.cancellable = nightTextures;
            DebugHooks.checkpoint();
            return result;
        } catch (Exception e) {
            Log.e("ThemeImporter", "Error extracting theme files", e);
        }
        return null;
    }

    // Imports a theme archive; returns null if the archive is incomplete
    public final ThemePair importTheme(Uri uri) throws IOException {
        // Extraction goes to a directory under the cache directory, named from "import_" and the
        // current time; the finally block removes it.
        File tempDir = new File(this.context.getCacheDir(), Strings.withTimestamp(System.currentTimeMillis(), "import_"));
        tempDir.mkdirs();

        Object deleteResult;
        try {
            PaymentSdkController paymentSdkController = extractArchive(uri, tempDir);

            if (paymentSdkController == null) {
                return null;
            }

            Map<String, File> filefileMap = (Map<String, File>) paymentSdkController.cancellable;
            Map<String, File> dayFiles = (Map<String, File>) paymentSdkController.resultCallback;

            Charset charset = Charsets.UTF_8;
            // The file is read as text and re-encoded as UTF-8 before JsonReader parses it; the
            // reader is closed on both success and failure.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(FileIo.readText((File) paymentSdkController.state).getBytes(charset));
            JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream, charset));

            ImageSource4 dayStyle;
            try {
                dayStyle = StyleJsonReader.readStyle(jsonReader);
            } catch (Throwable readError) {
                ResourceUtils2.closeQuietly(jsonReader, readError);
                throw readError;
            }
            jsonReader.close();

            File nightStyleFile = (File) paymentSdkController.primaryLabel;
            ImageSource4 nightStyle;
            // A missing night style file leaves nightStyle null, which later skips night
            // validation and building.
            if (nightStyleFile == null) {
                nightStyle = null;
            } else {
                ByteArrayInputStream inputStream2 = new ByteArrayInputStream(FileIo.readText(nightStyleFile).getBytes(charset));
                JsonReader nightReader = new JsonReader(new InputStreamReader(inputStream2, charset));
                try {
                    nightStyle = StyleJsonReader.readStyle(nightReader);
                } catch (Throwable readError) {
                    ResourceUtils2.closeQuietly(nightReader, readError);
                    throw readError;
                }
                nightReader.close();
            }

            boolean validDayStyle = hasAllTextures("day", dayStyle, dayFiles);
            boolean isValidStyle = nightStyle != null ? hasAllTextures("night", nightStyle, filefileMap) : true;

            // Both styles must pass the texture check before any image is decoded or stored.
            if (!validDayStyle || !isValidStyle) {
                return null;
            }

            ImageSource4 builtDayStyle = buildStyle(dayStyle, (File) paymentSdkController.secondaryLabel, dayFiles);
            if (builtDayStyle == null) {
                return null;
            }
            ImageSource4 builtNightStyle = nightStyle != null
                    ? buildStyle(nightStyle, (File) paymentSdkController.cameraState, filefileMap)
                    : null;
            // A night style that existed but failed to build rejects the whole import.
            if (nightStyle != null && builtNightStyle == null) {
                return null;
            }

            // The theme id is the whole text of the theme_id file.
            String themeId = FileIo.readText((File) paymentSdkController.host);
            return new ThemePair(themeId, "CUSTOM_THEMES", builtDayStyle, builtNightStyle);

        } catch (Exception e) {
            Log.e("ThemeImporter", "Error importing theme", e);
            // Exceptions are logged and rethrown here, unlike in extractArchive, which logs them
            // and returns null.
            throw e;
        } finally {
            // Deletion failures, including a directory that still exists after the recursive
            // delete, are captured as a result and only logged. They never replace the return
            // value or the exception in flight.
            try {
                boolean deleted = FileUtils.deleteRecursively(tempDir, true);
                if (!deleted && tempDir.exists()) {
                    throw new IllegalStateException("Failed to delete import temp directory");
                }
                deleteResult = Unit.INSTANCE;
            } catch (Throwable e) {
                deleteResult = ResultKt.createFailure(e);
            }

            Throwable ex = ResultHolder.exceptionOf(deleteResult);

            if (ex != null) {
                Log.e("ThemeImporter", "Error deleting import temp directory", ex);
            }
        }
    }

    /**
     * Returns a copy of source whose background image and texture URLs point at newly stored
     * imageStore ids, or null as soon as any bitmap fails to decode. The background bitmap is
     * saved with false as the third argument and textures with true.
     */
    public final ImageSource4 buildStyle(ImageSource4 source, File bgFile, Map fileMap) {
        ImageCache imageStore = this.imageStore;

        String bgImageId = null;

        if (bgFile != null) {
            String id = imageStore.generateId();

            String path = bgFile.getAbsolutePath();
            Bitmap b = BitmapFactory.decodeFile(path);
            if (b == null) {
                Logger3.reportError("Required value was null.");
                return null;
            }

            imageStore.saveImage(id, b, false);
            bgImageId = id;
        }
        // An id is set only when a background file was given and decoded; the existing background
        // entry, if any, is copied with the new id in both id slots.
        if (bgImageId != null) {
            WeightedEntry oldEntry = source.backgroundImage;
            source = ImageSource4.copy(source, oldEntry != null ? WeightedEntry.copy(oldEntry, bgImageId, bgImageId) : null, null, null, 8388605);
        }

        Background style = source.layout.style.background;

        // Keep only the files whose key exists in the style
        LinkedHashMap matchingFiles = new LinkedHashMap<>();
        for (Object entry8 : fileMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entry8;
            if (ImageUrlList.find(style, (String) entry.getKey()) != null) {
                matchingFiles.put(entry.getKey(), entry.getValue());
            }
        }

        // Map savedIds by key
        Map<String, String> keyToSavedId = new LinkedHashMap<>(HashCapacity.forSize(matchingFiles.size()));
        for (Object entry9 : matchingFiles.entrySet()) {
            Map.Entry entry = (Map.Entry) entry9;
            String key = (String) entry.getKey();
            File file = (File) entry.getValue();

            // Each texture gets a fresh id, even if two keys point to the same file.
            String savedId = imageStore.generateId();

            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                imageStore.saveImage(savedId, bitmap, true);
                keyToSavedId.put(key, savedId);
            } else {
                Logger3.reportError("Required value was null.");
                return null;
            }
        }

        for (Map.Entry entry18 : keyToSavedId.entrySet()) {

            String key = (String) entry18.getKey();
            String savedId = (String) entry18.getValue();

            ImageUrl currentUrl = ImageUrlList.find(style, key);

            if (currentUrl == null) {
                continue;
            }

            // Only the URL of the found entry is replaced; the remaining copy arguments are passed
            // as given.
            ImageUrl imageUrl = ImageUrl.copy(currentUrl, savedId, 0f, 0f, 14);

            // Each known key writes into its own group of the background; a key matching none of
            // action, functional, plain or spacebar leaves the style unchanged.
            switch (key) {
                case "action":
                    style = Background.copy(style,
                            null, null, null,
                            ImageUrlList.withUrl(style.action, imageUrl), 7);
                    break;

                case "functional":
                    style = Background.copy(style,
                            null,
                            ImageUrlList.withUrl(style.functional, imageUrl),
                            null, null, 13);
                    break;

                case "plain":
                    style = Background.copy(style,
                            ImageUrlList.withUrl(style.plain, imageUrl),
                            null, null, null,
                            14);
                    break;

                case "spacebar":
                    style = Background.copy(style, null, null,
                            ImageUrlList.withUrl(style.spacebar, imageUrl),
                            null, 11);
                    break;

                default:
                    break;
            }
        }

        return source.withBackground(style);
    }
}
