/*
 * Builds and parses one of two kinds of request, chosen by the mode byte. Mode 0 posts the text
 * payload and reads the reply with a ResponseReader. Any other mode scales a Bitmap payload to a
 * square, uploads it as JPEG and parses the reply into ImageDewarperPoints. payload must hold a
 * String in mode 0 and a Bitmap otherwise, and it must be set before buildRequest or parseResponse
 * runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.JsonReader;

import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.text.Charsets;

public final class DewarpRequest extends BaseRequest {
    /**
     * Fixed at construction: 0 selects the text request, and every other value selects the image
     * upload.
     */
    public final byte mode;
    public Object payload;
    /**
     * In mode 0 this adds the itype parameter; in other modes it shrinks the upload from 512 to
     * 128 pixels per side.
     */
    public boolean small;

    public DewarpRequest(String str, int i, Resolver3 resolver, byte b) {
        super(str, i, resolver);
        this.mode = b;
    }

    @Override
    public final RequestParams buildRequest() throws IOException {
        RequestParams params;
        int i;
        switch (this.mode) {
            case 0:
                params = super.buildRequest();
                params.addParam((String) this.payload, "text");
                int imageType = this.small ? 1 : 0;
                if (imageType == 2) {
                    params.addParam("demotivator", "kind");
                }
                // small gives imageType 1, which adds the itype parameter; without small, no extra
                // parameter is sent.
                if (imageType == 1) {
                    params.addParam("gifan", "itype");
                }
                params.usePost = true;
                return params;
            default:
                if (this.small) {
                    i = 128;
                } else {
                    i = 512;
                }
                Bitmap bitmap = (Bitmap) this.payload;
                int tint = DrawableTint.DEFAULT_TINT;
                // Stays null when scaling throws OutOfMemoryError or IllegalArgumentException,
                // which leads to the error log and a null result below.
                Bitmap bitmap2 = null;
                try {
                    // Scales to a square whatever the source aspect ratio, with filtering on; for
                    // example, a 3000x2000 photo becomes 512x512, or 128x128 when small is set.
                    bitmap2 = Bitmap.createScaledBitmap(bitmap, i, i, true);
                } catch (OutOfMemoryError | IllegalArgumentException unused) {
                    // Fall through with bitmap2 == null.
                }
                if (bitmap2 != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Encodes in memory at JPEG quality 75, and those bytes are sent as the upfile
                    // part of a POST.
                    bitmap2.compress(android.graphics.Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                    params = super.buildRequest();
                    params.addFile("upfile", byteArrayOutputStream.toByteArray());
                    params.usePost = true;
                    params.addParam("json", "type");
                    params.addParam("50", "cbird");
                    return params;
                }
                Logger3.error("Empty scaled bitmap!");
                // A null return means no request is built for this image.
                return null;
        }
    }

    @Override
    public final Object parseResponse(RequestResponse response) throws IOException {
        switch (this.mode) {
            case 0:
                return new ResponseReader((byte) 5).read((InputStream) ((StreamResponse) response).stream);
            default:
                Bitmap bitmap = (Bitmap) this.payload;
                InputStream in = (InputStream) ((StreamResponse) response).stream;
                ImageDewarperPoints imageDewarperPoints = null;
                if (in != null) {
                    // The parser is given the original bitmap's width and height, not the 512 or
                    // 128 upload size.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    DewarperPointsParser dewarperPointsParser = new DewarperPointsParser();
                    dewarperPointsParser.imageWidth = width;
                    dewarperPointsParser.imageHeight = height;
                    Logger6.mark();
                    JsonReader jsonReader = new JsonReader(new InputStreamReader(in, Charsets.UTF_8));
                    ImageDewarperPoints parsedPoints;
                    // If reading fails, the reader is closed quietly with the failure attached and
                    // the failure is rethrown; on success it is closed normally just after.
                    try {
                        parsedPoints = dewarperPointsParser.readPoints(jsonReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ResourceUtils2.closeQuietly(jsonReader, th);
                        }
                    }
                    jsonReader.close();
                    // Points for which c() is true are dropped with an error log, so the caller
                    // gets null, the same as when the stream is missing.
                    if (!parsedPoints.c()) {
                        imageDewarperPoints = parsedPoints;
                    } else {
                        Logger3.error("Empty points!");
                    }
                } else {
                    Logger3.error("Empty response stream!");
                }
                return imageDewarperPoints;
        }
    }
}
