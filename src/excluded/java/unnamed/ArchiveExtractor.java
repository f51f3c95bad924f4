/*
 * Unpacks an archive file into a target directory, choosing the reader by the mode byte fixed at
 * construction. Mode 0 reads a zip with ZipInputStream. Mode 1 and any other value read entries
 * through EntryInputStream over a LazyFileStream built with different arguments. Mode 2 copies the
 * file whole without unpacking. Every file write goes through copy, which records the target in
 * createdFiles, streams 8192-byte chunks, reports each chunk's size to the listener and stops when
 * HandlerUtils reports cancellation. Whatever extract catches is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ArchiveExtractor {
   public final byte mode;
   public final CopyOnWriteArrayList items;
   public final CopyOnWriteArrayList results;
   /**
    * copy appends each target here before opening it, so a file whose open or write failed partway
    * is still listed. As a CopyOnWriteArrayList it can be iterated while extraction keeps adding.
    */
   public final CopyOnWriteArrayList createdFiles;

   public ArchiveExtractor(byte mode) {
      this.mode = mode;
      this.items = new CopyOnWriteArrayList();
      this.results = new CopyOnWriteArrayList();
      this.createdFiles = new CopyOnWriteArrayList();
   }

   /**
    * copy never closes input, because in the archive modes it is the shared archive stream that
    * the extract loop keeps reading for later entries.
    */
   public final void copy(InputStream input, File file, ProgressListener listener) throws IOException {
      File target = FileNames.prepare(file.getAbsolutePath());
      this.createdFiles.add(target);
      FileOutputStream output = new FileOutputStream(target);
      try {
         byte[] buffer = new byte[8192];
         try {
            // The loop body runs at least once. A cancellation seen after any chunk ends it even
            // when data remains, so the written file can be shorter than the source.
            do {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
               if (listener != null) {
                  listener.onProgress(read);
               }
            } while (!HandlerUtils.isCancelled());
         } catch (Exception e) {
            // Exceptions from read, write or the listener are wrapped in RuntimeException, so an
            // IOException from the stream reaches the caller only as its cause.
            throw new RuntimeException(e);
         }

         HandlerUtils.checkCancelled();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            // On any failure, including one from checkCancelled, the output is closed through
            // closeQuietly together with the throwable before that throwable propagates. The
            // normal path closes it below instead.
            ResourceUtils2.closeQuietly(output, e);
         }
      }

      output.close();
   }

   public final void extract(File archive, File targetDir, ProgressListener listener) throws IOException {
      try {
         byte mode = this.mode;
         InputStream stream = null;
         // The prefix ends with the separator so that a sibling directory sharing the name's start
         // is not accepted as inside the target. For example, with a target of /data/out, the
         // entry path /data/out2/x does not start with /data/out/.
         String targetPrefix = targetDir.getCanonicalPath() + File.separator;
         switch (mode) {
            case 0: {
               ZipInputStream zipStream;
               Throwable error;
               try {
                  FileInputStream fileStream = new FileInputStream(archive);
                  BufferedInputStream buffered = new BufferedInputStream(fileStream);
                  zipStream = new ZipInputStream(buffered);
               } catch (Throwable e) {
                  error = e;
                  BrowserUtils.closeSilently(stream);
                  throw error;
               }

               try {
                  for (ZipEntry nextEntry = zipStream.getNextEntry(); nextEntry != null; nextEntry = zipStream.getNextEntry()) {
                     // Cancellation is checked before each entry, in addition to the checks inside
                     // copy.
                     HandlerUtils.checkCancelled();
                     String name = nextEntry.getName();
                     File entryFile = new File(targetDir, name);
                     // Skip entries that would resolve outside the target directory.
                     if (!entryFile.getCanonicalPath().startsWith(targetPrefix)) {
                        continue;
                     }

                     // Directory entries are made with mkdirs, whose result is ignored. Every
                     // other entry is written by copy, which reads zipStream until it returns -1
                     // at the end of the current entry.
                     if (nextEntry.isDirectory()) {
                        entryFile.mkdirs();
                     } else {
                        this.copy(zipStream, entryFile, listener);
                     }
                  }
               } catch (Throwable e) {
                  error = e;
                  // stream is pointed at zipStream so that the failure path closes the open zip
                  // before rethrowing.
                  stream = zipStream;
                  BrowserUtils.closeSilently(stream);
                  throw error;
               }

               // The zip stream is closed on success here and on failure in the catch above.
               BrowserUtils.closeSilently(zipStream);
               return;
            }
            case 1: {
               String absolutePath = archive.getAbsolutePath();
               // Mode 1 gives LazyFileStream a source that is a LazyFactory7 value built from a
               // PathLambda holding the archive path, rather than an already open stream.
               LazyFileStream lazyStream = new LazyFileStream((byte)0);
               PathLambda pathLambda = new PathLambda((byte)6);
               pathLambda.path = absolutePath;
               Logger6.mark();
               lazyStream.source = LazyFactory7.of(pathLambda);
               Logger6.mark();
               BufferedInputStream buffered = new BufferedInputStream(lazyStream);
               EntryInputStream entries = new EntryInputStream(buffered);
               try {
                  for (ArchiveEntry entry = entries.nextEntry(); entry != null; entry = entries.nextEntry()) {
                     HandlerUtils.checkCancelled();
                     String name = entry.name;
                     File entryFile = new File(targetDir, name);
                     // Skip entries that would resolve outside the target directory.
                     if (!entryFile.getCanonicalPath().startsWith(targetPrefix)) {
                        continue;
                     }

                     if (entry.isDirectory()) {
                        entryFile.mkdirs();
                     } else {
                        this.copy(entries, entryFile, listener);
                     }
                  }
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     ResourceUtils2.closeQuietly(entries, e);
                  }
               }

               // Closed here on success. On failure, closeQuietly above closes it with the
               // throwable before it is rethrown.
               entries.close();
               return;
            }
            // Mode 2 treats the archive as one plain file. It is copied byte for byte into
            // targetDir under its own name, and File.getName supplies a name with no directory
            // part.
            case 2: {
               FileInputStream fileStream;
               Throwable error;
               try {
                  fileStream = new FileInputStream(archive);
               } catch (Throwable e) {
                  error = e;
                  BrowserUtils.closeSilently(stream);
                  throw error;
               }

               try {
                  String name = archive.getName();
                  this.copy(fileStream, new File(targetDir, name), listener);
               } catch (Throwable e) {
                  error = e;
                  stream = fileStream;
                  BrowserUtils.closeSilently(stream);
                  throw error;
               }

               BrowserUtils.closeSilently(fileStream);
               return;
            }
            // Any mode other than 0, 1 or 2 lands here. It matches mode 1, except that
            // LazyFileStream gets argument 1 and its source wraps a PathSupplier.
            default: {
               String absolutePath = archive.getAbsolutePath();
               LazyFileStream lazyStream = new LazyFileStream((byte)1);
               lazyStream.source = LazyFactory7.of(new PathSupplier((byte)13, absolutePath));
               Logger6.mark();
               BufferedInputStream buffered = new BufferedInputStream(lazyStream);
               EntryInputStream entries = new EntryInputStream(buffered);
               try {
                  for (ArchiveEntry entry = entries.nextEntry(); entry != null; entry = entries.nextEntry()) {
                     HandlerUtils.checkCancelled();
                     String name = entry.name;
                     File entryFile = new File(targetDir, name);
                     // Skip entries that would resolve outside the target directory.
                     if (!entryFile.getCanonicalPath().startsWith(targetPrefix)) {
                        continue;
                     }

                     if (entry.isDirectory()) {
                        entryFile.mkdirs();
                     } else {
                        this.copy(entries, entryFile, listener);
                     }
                  }
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     ResourceUtils2.closeQuietly(entries, e);
                  }
               }

               entries.close();
               return;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw keyword here only satisfies the compiler, and
         // checked exceptions and errors leave extract as they are.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
