/*
 * Glide ResourceDecoder whose kind picks the input type: 0 for files, 1 for SVG input streams, 2
 * for bitmaps, and any other for drawables. handles casts the model to that type, so a mismatched
 * model throws ClassCastException; otherwise it always returns true. decode wraps files and
 * bitmaps directly, parses streams as SVG, and passes drawables to UnitDrawableDecoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.InputStream;

public final class MultiTypeImageDecoder implements ResourceDecoder {
    public final byte kind;

    public MultiTypeImageDecoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model, Options options) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                File file = (File) model;
                return true;
            case 1:
                InputStream inputStream = (InputStream) model;
                return true;
            case 2:
                Bitmap bitmap = (Bitmap) model;
                return true;
            default:
                Drawable drawable = (Drawable) model;
                return true;
        }
    }

    @Override
    public Resource decode(Object model, int dstWidth, int dstHeight, Options options) {
      byte kind = this.kind;
        switch (kind) {
          case 0:
                // The file is wrapped as is; nothing is read from it.
                return new FileResource((File) model);
          case 1:
                InputStream inputStream = (InputStream) model;
                try {
                    com.caverock.androidsvg.SVG svgDocument = com.caverock.androidsvg.SVG.getFromInputStream(inputStream);
                    // Integer.MIN_VALUE is Glide's original-size marker, so that dimension keeps
                    // the SVG's own size. A dstWidth of 200 sets the document width to 200.
                    if (dstWidth != Integer.MIN_VALUE) {
                        float f = dstWidth;
                        svgDocument.setDocumentWidth(f);
                    }
                    if (dstHeight != Integer.MIN_VALUE) {
                        float f2 = dstHeight;
                        svgDocument.setDocumentHeight(f2);
                    }
                    return new DrawableResource(svgDocument);
                } catch (Exception e) {
                    Logger3.error("Cannot load SVG from stream", e);
                    return null;
                }
          case 2:
                // Wraps the bitmap in a kind-3 DrawableResource without copying or scaling it.
                DrawableResource bitmapResource = new DrawableResource((byte) 3);
                bitmapResource.value = (Bitmap) model;
                Logger6.log();
                return bitmapResource;
          default:
                Drawable drawable = (Drawable) model;
                // A null drawable gives null; otherwise the drawable and target size go to
                // UnitDrawableDecoder.
                if (drawable == null) {
                    return null;
                }
                return new UnitDrawableDecoder().decode(drawable, dstWidth, dstHeight, options);
        }
    }
}
