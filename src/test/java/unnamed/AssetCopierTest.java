/*
 * Builds a throwaway zip whose entries sit under assets/, loads it into a fresh AssetManager, and
 * hands that to an AssetCopier through a context wrapper, so copyAssets reads real asset streams.
 * One test copies a nested folder into the directory getVersionedDir returns. The other shows that
 * an existing file is replaced only when its size differs from the asset's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.LazyKt;
import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetCopierTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Takes name and content pairs: even indexes are asset paths and odd indexes are their text,
     * so an odd count fails on entries[i + 1].
     */
    private AssetCopier copierFor(String... entries) throws Exception {
        File apk = temp.newFile("assets.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (int i = 0; i < entries.length; i += 2) {
                // The assets/ prefix is where an APK keeps its assets, so the AssetManager lists
                // these entries as assets.
                zip.putNextEntry(new ZipEntry("assets/" + entries[i]));
                zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        // The try block has closed the zip by this point, so the AssetManager reads a complete
        // file.
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        AssetCopier copier = new AssetCopier();
        // Only getAssets is overridden, so the copier sees the zip's assets while everything else
        // comes from the test application.
        copier.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // lazyOf creates the Lazy already holding Unit.INSTANCE, so reading it runs no
        // initializer.
        copier.lazyFileStore = LazyKt.lazyOf(Unit.INSTANCE);
        return copier;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void copiesTheAssetTreeIntoTheVersionedDirectory() throws Exception {
        AssetCopier copier = copierFor("models/a.bin", "alpha", "models/sub/b.txt", "beta");
        File base = temp.newFolder("files");
        File target = copier.getVersionedDir(base, "models");
        // The expected path is base, then the directory name getVersionedDir derives, then the
        // asset name; the test fixes that exact name.
        assertEquals(new File(base, "2610210.0/models"), target);

        // Copying a folder recurses into it: b.txt lands under sub/ inside target, and the models/
        // prefix is dropped.
        copier.copyAssets(target, "models");

        assertEquals("alpha", read(new File(target, "a.bin")));
        assertEquals("beta", read(new File(target, "sub/b.txt")));
    }

    @Test
    public void anExistingCopyIsKeptOnlyWhileItsSizeMatches() throws Exception {
        AssetCopier copier = copierFor("model.bin", "fresh");
        // The target here is the file path itself, not a directory, because the asset is a single
        // file.
        File out = new File(temp.newFolder("files"), "model.bin");

        // Same size, other bytes: sizes alone are compared, so the copy stays.
        Files.write(out.toPath(), "stale".getBytes(StandardCharsets.UTF_8));
        // "stale" and "fresh" are both five bytes long.
        copier.copyAssets(out, "model.bin");
        assertEquals("stale", read(out));

        // Another size: the asset is written over it.
        Files.write(out.toPath(), "old!".getBytes(StandardCharsets.UTF_8));
        // "old!" is four bytes against the asset's five, so the copy runs again.
        copier.copyAssets(out, "model.bin");
        assertEquals("fresh", read(out));
        // The result is still a regular file, not a directory created in its place.
        assertTrue(out.isFile());
    }
}
