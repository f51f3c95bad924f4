/*
 * Implements a Kotlin function reference whose one-argument invoke() dispatches on classId to one
 * of many unrelated actions on the bound receiver. The creator picks classId in the constructor,
 * together with the reference metadata passed to FunctionReferenceImpl; the one-argument
 * constructor fixes id 0 for Div2View.logError. Most cases cast the argument and receiver to the
 * types that id expects, act on the receiver and return Unit.INSTANCE. The particle cases instead
 * return a filled FloatBuffer, and the result cases return a model or an error result. In the
 * cases that cast, an argument or receiver of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.div.core.view2.Div2View;
import com.yandex.quark.cloudy2.internal.input.CloudInputView;

import java.nio.FloatBuffer;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiverInvoker extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    // Selects which referenced function invoke() calls.
    public final byte classId;

    @Override
    public final Object invoke(Object obj) {
        // Ids with no case fall through to default and return an error result built from
        // Defaults.DEFAULT and an empty message.
        switch (this.classId) {
            case 0:
                Throwable error = (Throwable) obj;
                ((Div2View) this.receiver).logError(error);
                return Unit.INSTANCE;
            case 1:
                BluetoothGatt bluetoothGatt = (BluetoothGatt) obj;
                ((DeviceIdHandler) this.receiver).onConnected(bluetoothGatt);
                return Unit.INSTANCE;
            // Runs once verification has passed: it looks up the device-ID characteristic on the
            // connected gatt and starts reading it.
            case 2:
                BluetoothGatt gatt = (BluetoothGatt) obj;
                DeviceIdHandler handler = (DeviceIdHandler) this.receiver;
                if (QrLogger.config.isEnabled()) {
                    QrLogger.log(LogLevel.DEBUG, null, "Verification has been passed", 8);
                }
                UUID characteristicId = DeviceIdConstants.DEVICE_ID_UUID;
                BluetoothGattCharacteristic deviceIdCharacteristic = CharacteristicFinder.findCharacteristic(gatt, characteristicId);
                // A missing characteristic is reported through handler.fail with
                // NO_CONNECT_CHARACTERISTIC, not through the onFailure callback.
                if (deviceIdCharacteristic == null) {
                    if (QrLogger.config.isEnabled()) {
                        QrLogger.log(LogLevel.ERROR, null, "Peripheral doesn't have device ID characteristic", 8);
                    }
                    handler.fail(gatt, ConnectError.NO_CONNECT_CHARACTERISTIC);
                } else {
                    Function1 function1 = handler.onFailure;
                    // readCharacteristic only starts an asynchronous read and returns false when
                    // the read cannot be started; the value arrives later through the GATT
                    // callback. Only a failure to start is handled here, by passing gatt to
                    // onFailure.
                    if (gatt.readCharacteristic(deviceIdCharacteristic)) {
                        if (QrLogger.config.isEnabled()) {
                            QrLogger.log(LogLevel.DEBUG, null, "Read device ID from characteristic", 8);
                        }
                    } else {
                        if (QrLogger.config.isEnabled()) {
                            QrLogger.log(LogLevel.ERROR, null, "Failed to read device ID characteristic", 8);
                        }
                        function1.invoke(gatt);
                    }
                }
                return Unit.INSTANCE;
            // Repaints a card from a CardState. Every colour and background comes from the state's
            // resource ids, while the icon image and the button text each pick one of two
            // resources through DeviceTheme.isDarkTheme().
            case 3:
                CardState state = (CardState) obj;
                CardViewHolder holder = (CardViewHolder) this.receiver;
                BugReportEvent views = holder.views;
                ConstraintLayout constraintLayout = (ConstraintLayout) views.root;
                UiUtils.setBackgroundColorRes(state.getBackgroundColorResId(), constraintLayout);
                ImageButton imageButton = (ImageButton) views.icon;
                UiUtils.setImageTintRes(state.getTintColorResId(), imageButton);
                imageButton.setImageResource(DeviceTheme.isDarkTheme() ? 2131234327 : 2131234188);
                TextView textView = (TextView) views.title;
                UiUtils.setTextColorRes(textView, state.getTintColorResId());
                TextView textView2 = (TextView) views.subtitle;
                UiUtils.setTextColorRes(textView2, state.getSubtitleColorResId());
                Button button = (Button) views.button;
                UiUtils.setTextColorRes(button, state.getTextColorResId());
                UiUtils.setBackgroundRes(button, state.getButtonBgResId());
                button.setText(DeviceTheme.isDarkTheme() ? 2132084275 : 2132084276);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the state's button text size is read in
                // sp.
                button.setTextSize(2, state.getButtonTextSize());
                // The icon background is painted only in the non-compact layout, while both
                // dividers are painted in either layout.
                if (!holder.isCompact) {
                    ImageView imageView = (ImageView) views.iconView;
                    UiUtils.setBackgroundRes(imageView, state.getBackgroundColorResId());
                    imageView.setImageDrawable(new ColorDrawable(UiUtils.getColor(state.getIconBgColorResId(), imageView)));
                }
                UiUtils.setBackgroundRes(views.divider, state.getDividerColorResId());
                UiUtils.setBackgroundRes(views.divider2, state.getDividerColorResId());
                return Unit.INSTANCE;
            // Cases 4 to 7 only forward the argument to the receiver's renderer or handler.
            case 4:
                CardState renderState = (CardState) obj;
                ((CardPresenter) this.receiver).renderer.render(renderState);
                return Unit.INSTANCE;
            case 5:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                ((ScreenHandler) this.receiver).handleEvent(screenEvent);
                return Unit.INSTANCE;
            case 6:
                ScreenErrorPayload errorPayload = (ScreenErrorPayload) obj;
                ((ScreenHandler) this.receiver).handleError(errorPayload);
                return Unit.INSTANCE;
            case 7:
                Exception exception = (Exception) obj;
                ((ErrorHandler) this.receiver).handle(exception);
                return Unit.INSTANCE;
            case 8:
                MotionEvent doubleTapEvent = (MotionEvent) obj;
                // Double tap toggles zoom. Any scale other than 1 resets; at scale 1 it zooms to
                // 2x, clamped to [1, maxScale], around the tap point.
                ZoomableView zoomableView = (ZoomableView) this.receiver;
                if (zoomableView.scale != 1.0f) {
                    zoomableView.reset();
                } else {
                    float focusPointX = doubleTapEvent.getX();
                    float focusPointY = doubleTapEvent.getY();
                    Matrix matrix = zoomableView.matrix;
                    // Because scale is exactly 1 here, this check passes. The target of 2 is then
                    // clamped; for example, a maxScale of 1.5 gives a scale of 1.5, and the matrix
                    // scales around the tap point.
                    if (Float.compare(zoomableView.scale, 2.0f) != 0) {
                        zoomableView.stopAnimation();
                        zoomableView.scale = 2.0f;
                        zoomableView.pivotX = focusPointX;
                        zoomableView.pivotY = focusPointY;
                        zoomableView.dragDistance = 0.0f;
                        zoomableView.scale = Math.max(1.0f, Math.min(zoomableView.maxScale, 2.0f));
                        matrix.setScale(zoomableView.scale, zoomableView.scale, focusPointX, focusPointY);
                        // After the matrix is applied, bounds and centre are recomputed and a
                        // redraw is requested for the next animation frame.
                        zoomableView.applyMatrix(matrix);
                        zoomableView.updateBounds();
                        zoomableView.updateCenter();
                        zoomableView.postInvalidateOnAnimation();
                    }
                }
                return Unit.INSTANCE;
            // Forwards the touch coordinates to the listener's controller; with no listener the
            // tap is ignored. The cast requires any set listener to be a ControllerTapListener.
            case 9:
                MotionEvent touchEvent = (MotionEvent) obj;
                ZoomableView zoomableView2 = (ZoomableView) this.receiver;
                TapListener listener = zoomableView2.listener;
                if (listener != null) {
                    float x = touchEvent.getX();
                    float y2 = touchEvent.getY();
                    ((ControllerTapListener) listener).getController().onTouch(x, y2);
                }
                return Unit.INSTANCE;
            // Records the copy event first, then runs the event's command with a CopyAction built
            // with id 1 whose handler points back at this receiver.
            case 10:
                CopyCardEvent copyEvent = (CopyCardEvent) obj;
                CopyCardHandler handler2 = (CopyCardHandler) this.receiver;
                AuthStateStore.trackEvent("my_data_copy_card_number", null, null);
                CommandInvoker command = copyEvent.command;
                CopyAction action = new CopyAction((byte) 1);
                action.handler = handler2;
                ObjectHooks.afterInit();
                command.execute(action);
                return Unit.INSTANCE;
            case 11:
                BoundsHolder bounds = (BoundsHolder) obj;
                BoundsHandler boundsHandler = ((HandlerOwner) this.receiver).delegate;
                if (boundsHandler == null) {
                    boundsHandler = null;
                }
                return boundsHandler.handle(bounds);
            case 12:
                float f = ((Number) obj).floatValue();
                CloudInputView inputView = (CloudInputView) this.receiver;
                BugReportEvent binding = inputView.binding;
                // A value of exactly 0 restores the plain hintColor. Any other value passes f,
                // activeHintColor and -1 to MathUtils.lerp for the hint colour.
                if (f == 0.0f) {
                    ((EditText) binding.icon).setHintTextColor(inputView.hintColor);
                } else {
                    ((EditText) binding.icon).setHintTextColor(MathUtils.lerp(f, inputView.activeHintColor, -1));
                }
                return Unit.INSTANCE;
            // Cases 13 to 16 each replace one channel of ColorState with a compare-and-set retry
            // loop. The loop reads the current state, copies it with one field changed, and writes
            // it only if no other update landed in between; otherwise it reads again.
            case 13:
                float hue = ((Number) obj).floatValue();
                ColorPickerViewModel viewModel = (ColorPickerViewModel) this.receiver;
                viewModel.errors.notifyError(null, "");
                ErrorNotifier stateFlow = viewModel.state;
                while (true) {
                    Object current = stateFlow.getValue();
                    ColorState it = (ColorState) current;
                    // In Kotlin's copy$default, each set mask bit means that parameter keeps its
                    // current value. Mask 14 is binary 1110, so only the first parameter, hue,
                    // takes the new value, and the 0f placeholders are ignored.
                    Object updated = ColorState.copy$default(it, hue, 0.0f, 0.0f, 0.0f, 14);
                    if (stateFlow.compareAndSet(current, updated)) {
                        return Unit.INSTANCE;
                    }
                }
            case 14:
                float saturation = ((Number) obj).floatValue();
                ColorPickerViewModel viewModel2 = (ColorPickerViewModel) this.receiver;
                viewModel2.errors.notifyError(null, "");
                ErrorNotifier stateFlow2 = viewModel2.state;
                while (true) {
                    Object current2 = stateFlow2.getValue();
                    ColorState it2 = (ColorState) current2;
                    // Mask 13 (binary 1101) leaves only the second parameter, saturation, to be
                    // replaced.
                    Object updated2 = ColorState.copy$default(it2, 0.0f, saturation, 0.0f, 0.0f, 13);
                    if (stateFlow2.compareAndSet(current2, updated2)) {
                        return Unit.INSTANCE;
                    }
                }
            case 15:
                float brightness = ((Number) obj).floatValue();
                ColorPickerViewModel viewModel3 = (ColorPickerViewModel) this.receiver;
                viewModel3.errors.notifyError(null, "");
                ErrorNotifier stateFlow3 = viewModel3.state;
                while (true) {
                    Object current3 = stateFlow3.getValue();
                    ColorState it3 = (ColorState) current3;
                    // Mask 11 (binary 1011) replaces only the third parameter, brightness.
                    Object updated3 = ColorState.copy$default(it3, 0.0f, 0.0f, brightness, 0.0f, 11);
                    if (stateFlow3.compareAndSet(current3, updated3)) {
                        return Unit.INSTANCE;
                    }
                }
            case 16:
                // Unlike cases 13 to 15, the alpha case skips errors.notifyError. Mask 7 (binary
                // 0111) replaces only the fourth parameter, alpha.
                float alpha = ((Number) obj).floatValue();
                ColorPickerViewModel viewModel4 = (ColorPickerViewModel) this.receiver;
                ErrorNotifier stateFlow4 = viewModel4.state;
                while (true) {
                    Object current4 = stateFlow4.getValue();
                    ColorState it4 = (ColorState) current4;
                    Object updated4 = ColorState.copy$default(it4, 0.0f, 0.0f, 0.0f, alpha, 7);
                    if (stateFlow4.compareAndSet(current4, updated4)) {
                        return Unit.INSTANCE;
                    }
                }
            // Parses typed colour text. On success, hue, saturation and brightness are replaced,
            // while the current alpha is kept.
            case 17:
                String colorText = (String) obj;
                ColorPickerViewModel viewModel5 = (ColorPickerViewModel) this.receiver;
                // notifyError gets the raw text before parsing and an empty string only after
                // parsing succeeds, so after a failed parse the raw-text call remains the last
                // one.
                viewModel5.errors.notifyError(null, colorText);
                try {
                    // Empty text is rejected with the same exception type that Color.parseColor
                    // throws for unknown input, so both reach the one catch block and are only
                    // logged.
                    if (colorText.length() <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // A missing leading '#' is added; for example, FF8800 becomes #FF8800, which
                    // Color.parseColor reads as an RGB colour.
                    String colorString = CharSequences.first(colorText) != '#' ? "#".concat(colorText) : colorText;
                    int color = Color.parseColor(colorString);
                    long colorLong = AuthCookieInserter.toColorLong(color);
                    viewModel5.errors.notifyError(null, "");
                    ErrorNotifier stateFlow5 = viewModel5.state;
                    Object current5;
                    Object updated5;
                    do {
                        current5 = stateFlow5.getValue();
                        ColorState colorState = (ColorState) current5;
                        float f2 = colorState.alpha;
                        // Color.colorToHSV fills hsv with hue in degrees [0, 360) and saturation
                        // and value in [0, 1].
                        float[] hsv = new float[3];
                        Color.colorToHSV(AuthCookieInserter.toArgb(colorLong), hsv);
                        updated5 = new ColorState(hsv[0], hsv[1], hsv[2], f2);
                    } while (!stateFlow5.compareAndSet(current5, updated5));
                    return Unit.INSTANCE;
                } catch (IllegalArgumentException e) {
                    AppLog.error("ColorPickerScreenViewModel", "Can not parse color = " + e);
                    return Unit.INSTANCE;
                }
            case 18:
                double scaleValue = ((Number) obj).doubleValue();
                ((ZoomHolder) this.receiver).scale.value = scaleValue;
                return Unit.INSTANCE;
            case 19:
                // Cases 19 to 21 write four floats per particle at offset i*4. Absolute puts leave
                // the buffer's position unchanged and throw IndexOutOfBoundsException past its
                // limit. The three cases seed their generators with 444, 4 and 44.
                int currentCount = ((Number) obj).intValue();
                FloatBuffer buffer = ParticleRenderer.allocateBuffer(currentCount);
                RandomSource rand = new SeededRandom(444, 0);
                for (int i = 0; i < currentCount; i++) {
                    // Random point on the unit sphere, scaled by a random radius.
                    float z = (rand.next() * 2.0f) - 1.0f;
                    float alpha2 = rand.next() * 2.0f * 3.1415927f;
                    // sqrt(1 - z*z) is the radius of the circle at height z, so (sx, z, sy) has
                    // length 1; for example, z = 0.6 gives 0.8.
                    float sqrt = (float) Math.sqrt(1.0f - (z * z));
                    float sx = ((float) Math.cos(alpha2)) * sqrt;
                    float sy = sqrt * ((float) Math.sin(alpha2));
                    // The radius is drawn from RandomSource.DEFAULT rather than the seeded rand
                    // and doubled, so only the directions depend on seed 444.
                    float radius = RandomSource.DEFAULT.next() * 2.0f;
                    buffer.put(i * 4, sx * radius);
                    // The sphere's z goes into the second slot and sy into the third; the fourth
                    // slot holds the particle index as a float.
                    buffer.put((i * 4) + 1, z * radius);
                    buffer.put((i * 4) + 2, sy * radius);
                    buffer.put((i * 4) + 3, i);
                }
                return buffer;
            case 20:
                int currentCount2 = ((Number) obj).intValue();
                FloatBuffer buffer2 = ParticleRenderer.allocateBuffer(currentCount2);
                RandomSource rand2 = new SeededRandom(4, 0);
                for (int i2 = 0; i2 < currentCount2; i2++) {
                    float z2 = (rand2.next() * 2.0f) - 1.0f;
                    float alpha22 = rand2.next() * 2.0f * 3.1415927f;
                    float sqrt2 = (float) Math.sqrt(1.0f - (z2 * z2));
                    float sx2 = ((float) Math.cos(alpha22)) * sqrt2;
                    float sy2 = sqrt2 * ((float) Math.sin(alpha22));
                    // Cases 20 and 21 use a fixed radius of 0.3, placing every particle on a
                    // sphere surface rather than inside it.
                    buffer2.put(i2 * 4, sx2 * 0.3f);
                    buffer2.put((i2 * 4) + 1, z2 * 0.3f);
                    buffer2.put((i2 * 4) + 2, sy2 * 0.3f);
                    buffer2.put((i2 * 4) + 3, i2);
                }
                return buffer2;
            case 21:
                int currentCount3 = ((Number) obj).intValue();
                FloatBuffer buffer3 = ParticleRenderer.allocateBuffer(currentCount3);
                RandomSource rand3 = new SeededRandom(44, 0);
                for (int i3 = 0; i3 < currentCount3; i3++) {
                    float z3 = (rand3.next() * 2.0f) - 1.0f;
                    float alpha23 = rand3.next() * 2.0f * 3.1415927f;
                    float sqrt3 = (float) Math.sqrt(1.0f - (z3 * z3));
                    float sx3 = ((float) Math.cos(alpha23)) * sqrt3;
                    float sy3 = sqrt3 * ((float) Math.sin(alpha23));
                    buffer3.put(i3 * 4, sx3 * 0.3f);
                    buffer3.put((i3 * 4) + 1, z3 * 0.3f);
                    buffer3.put((i3 * 4) + 2, sy3 * 0.3f);
                    buffer3.put((i3 * 4) + 3, i3);
                }
                return buffer3;
            case 22:
                ProgressEvent event = (ProgressEvent) obj;
                ((EventReceiver) this.receiver).handle(event);
                return Unit.INSTANCE;
            // Cases 23 to 28 convert the argument only when it is the subtype expected for that
            // id. Otherwise, and always for id 26, they return ResultFactory.error with
            // Defaults.DEFAULT and an empty message.
            case 23:
                LabelledConverter labelledConverter = (LabelledConverter) this.receiver;
                return obj instanceof SuccessResult ? labelledConverter.toModel(obj) : ResultFactory.error(Defaults.DEFAULT, "");
            case 24:
                LabelledConverter labelledConverter2 = (LabelledConverter) this.receiver;
                return obj instanceof CallbackResult ? labelledConverter2.toModel(obj) : ResultFactory.error(Defaults.DEFAULT, "");
            case 25:
                LabelledConverter labelledConverter3 = (LabelledConverter) this.receiver;
                return obj instanceof PendingResult ? labelledConverter3.toModel(obj) : ResultFactory.error(Defaults.DEFAULT, "");
            case 26:
                return ResultFactory.error(Defaults.DEFAULT, "");
            case 27:
                LabelledConverter labelledConverter5 = (LabelledConverter) this.receiver;
                return obj instanceof FailureResult ? labelledConverter5.toModel(obj) : ResultFactory.error(Defaults.DEFAULT, "");
            case 28:
                LabelledConverter labelledConverter6 = (LabelledConverter) this.receiver;
                return obj instanceof CancelResult ? labelledConverter6.toModel(obj) : ResultFactory.error(Defaults.DEFAULT, "");
            default:
                return ResultFactory.error(Defaults.DEFAULT, "");
        }
    }

    /**
     * classId must match the receiver type to which the chosen case casts this.receiver.
     */
    public ReceiverInvoker(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte classId) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.classId = classId;
    }

    /**
     * Shortcut for the logError reference: arity 1, owner Div2View, flags 0, and case 0.
     */
    public ReceiverInvoker(Object boundReceiver) {
        super(1, boundReceiver, Div2View.class, "logError", "logError(Ljava/lang/Throwable;)V", 0);
        this.classId = (byte) 0;
    }
}
