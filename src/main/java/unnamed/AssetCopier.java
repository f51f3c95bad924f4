/*
 * Mirrors bundled assets onto disk. A directory path is recreated and walked recursively, and each
 * file is written through AtomicFile unless an existing copy has the same available size. The
 * context supplies the asset manager, and lazyFileStore is forced before each comparison. A
 * failure while writing one file is rolled back and not rethrown. Other errors, such as
 * IOExceptions from listing, opening or starting a write, escape unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import com.yandex.android.common.logger.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class AssetCopier {
    public Context context;
    public File cacheDir;
    public Lazy lazyFileStore;

    public final File getVersionedDir(File baseDir, String s) {
        // For example, s = "fonts" gives baseDir/2610210.0/fonts, while a null s gives
        // baseDir/2610210.0 itself.
        String relPath = s != null ? "2610210.0/".concat(s) : "2610210.0";
        return new File(baseDir, relPath);
    }

    // Copies an asset file or directory tree to the given location, skipping unchanged files.
    public final void copyAssets(File out, String path) {
        try {
            Context ctx = this.context;
            // AssetManager.list returns an empty array for a plain file, so a null or empty
            // listing makes path be copied as a file, and a non-empty listing makes it a
            // directory.
            String[] list = ctx.getAssets().list(path);
            int i = 0;
            if (list == null) {
                list = new String[0];
            }
            if (list.length == 0) {
                if (Log.a()) {
                    Objects.toString(out);
                }
                if (out.exists()) {
                    if (Log.a()) {
                        out.toString();
                    }
                    // Initializes the file store before comparing
                    lazyFileStore.getValue();
                    InputStream is1 = ctx.getAssets().open(path);
                    InputStream is2 = new FileInputStream(out);
                    VariantHolder2 variantHolder = VariantHolder2.VARIANT_3;
                    // Only the sizes reported by available() are compared, not the contents. Equal
                    // sizes count as unchanged and the copy is skipped.
                    int available1 = is1.available();
                    int available2 = is2.available();
                    Object r1;
                    if (available1 == available2) {
                        r1 = variantHolder;
                    } else {
                        SizeDiff sizeDiff = new SizeDiff();
                        r1 = sizeDiff;
                        sizeDiff.assetSize = available1;
                        sizeDiff.fileSize = available2;
                        SafePublication.publish();
                    }
                    // Errors on closing are ignored, because the streams were only queried for
                    // their size.
                    try {
                        is1.close();
                        is2.close();
                    } catch (IOException ignored) {
                        // the streams were only read
                    }
                    r1.equals(variantHolder);
                    if (r1.equals(variantHolder)) {
                        if (Log.a()) {
                            out.toString();
                        }
                        return;
                    }
                    if (r1 instanceof SizeDiff) {
                        if (Log.a()) {
                            out.toString();
                        }
                    } else {
                        if (!(r1 instanceof ByteDiff)) {
                            Unreachable.noBranchMatched();
                            return;
                        }
                        if (Log.a()) {
                            out.toString();
                            r1.toString();
                        }
                    }
                }
                // If the copy fails, failWrite restores the previous file, so a failed copy does
                // not leave a partial one behind.
                AtomicFile atomicFile = new AtomicFile(out);
                FileOutputStream file = atomicFile.startWrite();
                Object result;
                try {
                    InputStream input = ctx.getAssets().open(path);
                    try {
                        BufferedOutputStream out1 = new BufferedOutputStream(file);
                        try {
                            // Copies in 8192-byte chunks; closeFinally closes the stream and keeps
                            // the copy error as the one rethrown.
                            ByteStreamsKt.copyTo(input, out1, 8192);
                        } catch (Throwable copyError) {
                            CloseableKt.closeFinally(out1, copyError);
                            throw copyError;
                        }
                        out1.close();
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(input, writeError);
                        throw writeError;
                    }
                    input.close();
                    atomicFile.finishWrite(file);
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    // Any failure in copying or closing becomes a Result failure instead of
                    // propagating.
                    result = ResultKt.createFailure(error);
                }
                if (Results.exceptionOrNull(result) != null) {
                    // The write is rolled back, the error is not rethrown, and the method just
                    // returns.
                    atomicFile.failWrite(file);
                    if (Log.a()) {
                        out.toString();
                    }
                }
            } else {
                if (Log.a()) {
                    Objects.toString(out);
                }
                if (!out.isDirectory()) {
                    if (Log.a()) {
                        out.toString();
                    }
                    // If the directory cannot be created, none of its children are copied.
                    if (!out.mkdirs()) {
                        if (Log.a()) {
                            out.toString();
                        }
                        return;
                    }
                }
                int len = list.length;
                for (; i < len; i++) {
                    String s = list[i];
                    // For example, path "fonts" and child "a.ttf" give asset path fonts/a.ttf and
                    // target out/a.ttf.
                    String childPath = new File(path, s).getPath();
                    copyAssets(new File(out, s), childPath);
                }
            }
        } catch (Throwable thrown) {
            // IOExceptions from list, open or startWrite leave here unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
