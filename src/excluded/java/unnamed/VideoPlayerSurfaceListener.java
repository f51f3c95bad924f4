/*
 * When the texture surface becomes available, wraps it in a Surface and plays a video asset on a
 * new MediaPlayer. The asset named by the host's VideoAsset is opened as a file descriptor and set
 * as the data source, and the player is prepared asynchronously without looping. Prepared,
 * completion and error listeners point back to the host, and a PlayerHolder with the player is
 * stored on the host.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public final class VideoPlayerSurfaceListener implements TextureListener {
    public final PaymentSdkController host;

    public VideoPlayerSurfaceListener(PaymentSdkController host) {
        this.host = host;
    }

    @Override
    public final void onSurfaceAvailable(SurfaceTexture surface) {
        PaymentSdkController host = this.host;
        Surface surfaceObj = new Surface(surface);
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = ((Context) host.host).getResources().getAssets().openFd(((VideoAsset) host.primaryLabel).path);
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } catch (Throwable th) {
                // Close the descriptor, keeping the original failure as the cause
                ResourceUtils2.closeQuietly(afd, th);
                // Rethrowing after closing keeps the descriptor from being closed twice, and an
                // IOException still reaches the outer handler.
                throw th;
            }
            afd.close();

            player.setSurface(surfaceObj);
            player.setLooping(false);
            player.prepareAsync();

            PreparedListener prepListener = new PreparedListener();
            prepListener.player = player;
            prepListener.host = host;
            Logger6.touch();
            player.setOnPreparedListener(prepListener);

            CompletionListener compListener = new CompletionListener();
            compListener.host = host;
            Logger6.touch();
            player.setOnCompletionListener(compListener);

            ErrorListener errListener = new ErrorListener((byte) 0);
            errListener.host = host;
            Logger6.touch();
            player.setOnErrorListener(errListener);

            PlayerHolder holder = new PlayerHolder();
            holder.host = host;
            holder.player = player;
            Logger6.touch();
            host.cameraState = holder;

        } catch (IOException e) {
            player.release();
            surfaceObj.release();
            NativeBridge3 result = (NativeBridge3) host.resultCallback;
            if (result != null) {
                PlaybackErrorHost errorHost = (PlaybackErrorHost) result.value;
                errorHost.reporter.report();
            }
        }
    }
}
