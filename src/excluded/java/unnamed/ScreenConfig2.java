/*
 * Stores one int, screenType, whose meaning depends on the constructor or method used. It can be a
 * screen size class, a value chosen by camera-icon flags, a layout to inflate, an icon size, an
 * offset-table index, a hash accumulator, a step counter, or a header before encrypted data.
 * isTablet keeps one shared instance built from the first Context it receives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.yandex.browser.YandexBrowserMainActivity;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ScreenConfig2 implements OffsetResolver, IconProvider, ThumbnailFrameSource, ViewCreator {
    public int screenType;

    public ScreenConfig2() {}

    /**
     * Byte 7 stores 17. Any other byte stores the first fixed value when the camera-icon flag is
     * on with new_camera_icon true, or when the new-camera-icon flag is on.
     */
    public ScreenConfig2(byte b) {
        switch (b) {
            case 7:
                screenType = 17;
                return;
            default:
                BooleanFlag VIDEO_CAMERA_ICON = CameraIconFeature.CAMERA_ICON;
                boolean valueWithDefault = VIDEO_CAMERA_ICON.isEnabled();
                BooleanFlag VIDEO_NEW_CAMERA_ICON = NewCameraIconFeature.NEW_CAMERA_ICON;
                if ((valueWithDefault && AppUtils2.getBooleanWithDefault(VIDEO_CAMERA_ICON, "new_camera_icon",false)) || VIDEO_NEW_CAMERA_ICON.isEnabled()) {
                    screenType = 2131232600;
                } else {
                    screenType = 2131232606;
                }
                if (VIDEO_NEW_CAMERA_ICON.isEnabled()) {
                    CameraIconTracker.onNewIconEnabled();
                    return;
                }
        }
    }

    public ScreenConfig2(int i) {
        screenType = i;
    }

    @Override
    public int captureScreenThumbnailFrame() {
        return screenType;
    }

    /**
     * Class 3 means a diagonal of at least 15 inches with no touchscreen. Class 1 means a diagonal
     * under 7 inches and a smallest width under 600 dp; anything else is class 2. Example:
     * 1080×2400 at density 2.75 gives 440 dots per inch and a 5.98-inch diagonal. Its smallest
     * width is 392.7 dp, so it is class 1.
     */
    public ScreenConfig2(Context context) {
        int screenType1 = 2;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        float density = context.getResources().getDisplayMetrics().density;
        float dotsPerInch = 160.0F * density;
        float widthInches = displayMetrics.widthPixels / dotsPerInch;
        float heightInches = displayMetrics.heightPixels / dotsPerInch;
        double diagonalInches = Math.sqrt(heightInches * heightInches + widthInches * widthInches);

        float smallestWidthDp = Math.min(
                displayMetrics.widthPixels / density,
                displayMetrics.heightPixels / density);

        if (diagonalInches >= 15.0 && !context.getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
            screenType1 = 3;
        } else {
            if (!(diagonalInches >= 7.0) && !(smallestWidthDp >= 600.0F)) {
                screenType1 = 1;
            }
        }
        screenType = screenType1;
    }

    // Define a static instance of ScreenConfig2
    public static volatile ScreenConfig2 instance;

    // Lazily creates the shared instance and checks its screen type
    public static boolean isTablet(Context context) {
        if (instance == null) {
            // Synchronize only if the instance is not initialized to avoid unnecessary locking
            synchronized (ScreenConfig2.class) {
                // Double-check the instance again in case it was created by another thread
                if (instance == null) {
                    instance = new ScreenConfig2(context);
                }
            }
        }
        // Contexts passed after the first are ignored. The result is true when decrementNonZero of
        // the stored class gives 1 or 2.
        int screenType1 = instance.screenType;
        int b2 = CommonUtils5.decrementNonZero(screenType1);
        return b2 == 1 || b2 == 2;
    }

    @Override
    public long resolveOffset(OffsetTable containsInfo) {
        // screenType is the entry index; a missing entry yields offset 0.
        OffsetEntry u = containsInfo.entryAt(screenType);
        return u == null ? 0L : u.offset();
    }

    @Override
    public BitmapIcon createIcon(int viewState) {
        int size = screenType;
        if (viewState != 0) {
            return null;
        }
        // radius equals size. The oval's centre lies 0.866 × radius above the bitmap, so the
        // bitmap, radius wide and 0.134 × radius tall, shows the circle's lower segment. Example:
        // size 100 gives a 100×13 alpha-only bitmap.
        float radius = size * 0.5F / 0.5F;
        float arcHeight = 0.866F * radius;
        float negativeRadius = -radius;
        float left = negativeRadius / 2.0F;
        float top = negativeRadius - arcHeight;
        float diameter = 2.0F * radius;
        RectF oval = new RectF(left, top, left + diameter, diameter + top);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(187);
        paint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = Bitmap.createBitmap((int) radius, (int) (radius - arcHeight), Bitmap.Config.ALPHA_8);
        new Canvas(bitmap).drawArc(oval, 45.0F, 90.0F, true, paint);
        return new BitmapIcon(bitmap);
    }

    /**
     * Output is screenType as 4 big-endian bytes, then RSA/PKCS1 of aesKey followed by iv, then
     * AES-CBC of payload. PKCS1 limits aesKey plus iv to the modulus length minus 11 bytes. Any
     * exception yields null.
     */
    public byte[] encryptPayload(byte[] payload, byte[] aesKey, byte[] iv, PublicKey publicKey) {
        try (ByteArrayOutputStream outAes = new ByteArrayOutputStream(aesKey.length + iv.length)) {
            outAes.write(aesKey);
            outAes.write(iv);

            byte[] aesCipher = outAes.toByteArray();
            try (ByteArrayOutputStream out = new ByteArrayOutputStream(payload.length)) {
                Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                out.write(ByteBuffer.allocate(4).putInt(screenType).array());
                out.write(rsaCipher.doFinal(aesCipher));
                SecretKeySpec aes = new SecretKeySpec(aesKey, "AES");
                Cipher aesCipherObj = Cipher.getInstance("AES/CBC/PKCS5Padding");
                aesCipherObj.init(Cipher.ENCRYPT_MODE, aes, new IvParameterSpec(iv));
                out.write(aesCipherObj.doFinal(payload));
                return out.toByteArray();
            }
        } catch  (Throwable ignored){}
        return null;
    }

    /**
     * Folds obj in as screenType × 37 + hashCode, with null counting as 0.
     */
    public void updateHash(Object obj) {
        if (obj == null) {
            int i = screenType;
            screenType = (i * 37) + 0;
            return;
        }
        obj.toString();
        obj.getClass().isArray();
        int i2 = screenType * 37;
        int i3 = obj.hashCode();
        screenType = i2 + i3;
    }

    /**
     * From 17, true gives 17 × 37 + 1231 = 1860; false adds 1237 instead.
     */
    public void hashBoolean(boolean z) {
        Boolean valueOf = z ? Boolean.TRUE : Boolean.FALSE;
        int i = screenType * 37;
        int i2 = valueOf.hashCode();
        screenType = i + i2;
    }

    public View inflateView(YandexBrowserMainActivity activity) {
        LayoutInflater layoutInflaterFrom;
        // Off the main thread, a cloned inflater bound to the activity is used.
        if (AppUtils.isMainThread()) {
            layoutInflaterFrom = LayoutInflater.from(activity);
        } else {
            layoutInflaterFrom = LayoutInflater.from(activity).cloneInContext(activity);
        }
        return layoutInflaterFrom.inflate(screenType, null);
    }

    @Override
    public Object createView(YandexBrowserMainActivity activity) {
        return inflateView(activity);
    }

    /**
     * Adds +1 or -1 and returns index plus the applied change. If the new absolute value would
     * exceed 2, screenType resets to 0; from 2 with moveToStart true, the result is index - 2.
     */
    public int step(int index, boolean moveToStart) {
        int i = moveToStart ? 1 : -1;
        int abs = Math.abs(screenType + i);
        int newScreenType;
        int i3 = screenType;
        if (abs > 2) {
            i = -i3;
            screenType = 0;
        } else {
            screenType = i3 + i;
        }
        newScreenType = index + i;
        return newScreenType;
    }
}
