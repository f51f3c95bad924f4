/*
 * Maps a fixed byte selector to one value per call to invoke: new objects such as drawables,
 * serializers and action specs, shared singletons such as Unit, and, for cases 8 to 10, a Boolean
 * computed from device build information. The selector is set once in the constructor and read on
 * every invoke, so the same instance always takes the same branch. Cases 9 and 10 read their model
 * arrays through Lazy holders. Apart from kind, no state is kept between calls.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.yandex.browser.flexntp.actions.DivConditionalAction;
import com.yandex.iot.cherry.js.dto.state.DeviceConnectionState;

import flex.feature.navigation.action.DismissAction;
import flex.feature.timed.action.DelayedAction;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumsKt;
import ru.yandex.quasar.protobuf.platform.utils.Directive$Companion$ADAPTER$1;
import kotlinx.serialization.ContextualSerializer;

/**
 * A Function0 whose result depends only on kind; each invoke builds a fresh object for every case
 * that calls new.
 */
public final class ModelSwitchSupplier implements Function0 {

    /**
     * Read-only after construction, so one instance yields one kind of result for its whole
     * lifetime.
     */
    public final byte kind;

    public ModelSwitchSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Only cases 9 and 10 read or clear matched; every other case ignores it.
        boolean matched = true;
        // Build.MODEL is read on every invoke, although only the model scans in cases 9 and 10 use
        // it.
        String model = Build.MODEL;
        byte kind = this.kind;
        // Any kind outside 0 to 28, including negative bytes, falls to the default branch.
        switch (kind) {
            case 0: {
                return new StateObject();
            }
            case 1: {
                return Float.valueOf(1.0f);
            }
            case 2: {
                DelayedActionCompanion companion = DelayedAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            }
            // Cases 3, 4 and 5 each return a new drawable, so callers never share one instance.
            case 3: {
                return new GradientDrawable();
            }
            case 4: {
                return new GradientDrawable();
            }
            case 5: {
                return new GradientDrawable();
            }
            case 6: {
                return new ActionSpec(DetectionDtoSerializer.INSTANCE, (byte) 0);
            }
            case 7: {
                return Unit.INSTANCE;
            }
            // Yields true when the ro.miui.ui.version.code property is absent, unreadable, not an
            // integer, or below 9; the xor inverts the check.
            case 8: {
                boolean miuiNineOrNewer;
                try {
                    // The class is looked up by name and its static get method is invoked with cls
                    // as the receiver; Method.invoke ignores the receiver for a static method.
                    Class cls = Class.forName("android.os.SystemProperties");
                    // A null property value still ends in NumberFormatException from parseInt, so
                    // it maps to false.
                    String versionCode = (String) cls.getMethod("get", new Class[]{String.class}).invoke(cls, new Object[]{"ro.miui.ui.version.code"});
                    miuiNineOrNewer = Integer.parseInt(versionCode) >= 9;
                } catch (ClassNotFoundException e) {
                    miuiNineOrNewer = false;
                } catch (NoSuchMethodException e) {
                    miuiNineOrNewer = false;
                } catch (IllegalAccessException e) {
                    miuiNineOrNewer = false;
                } catch (InvocationTargetException e) {
                    miuiNineOrNewer = false;
                } catch (NumberFormatException e) {
                    miuiNineOrNewer = false;
                }
                // Example: a property value of "10" parses to 10, and 10 >= 9 gives true, so the
                // xor returns false. A value of "8" gives false, so the result is true.
                return Boolean.valueOf(miuiNineOrNewer ^ true);
            }
            // matched starts true and is cleared only on a manufacturer mismatch or when no listed
            // model matches.
            case 9: {
                Lazy samsungModels = SamsungModels.models;
                if (!kotlin.text.b.o(Build.MANUFACTURER, "samsung", true)) {
                    matched = false;
                } else {
                    // getValue on the Lazy builds the model array on first use and returns that
                    // same array on later calls.
                    String[] models = (String[]) samsungModels.getValue();
                    int length = models.length;
                    int i = 0;
                    while (true) {
                        // Once the manufacturer check has passed, running off the end of the array
                        // without a match is the only way matched is cleared, so an empty array
                        // gives false. Example: with three entries and the current model at index
                        // 1, the loop breaks at i = 1 and the case returns true.
                        if (i >= length) {
                            matched = false;
                            break;
                        } else if (kotlin.text.b.o(models[i], model, true)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                return Boolean.valueOf(matched);
            }
            // Same scan as case 9 but with no manufacturer check first.
            case 10: {
                // If the known-model array is empty, the loop exits on its first pass with matched
                // cleared, and the case returns false.
                String[] knownModels = (String[]) KnownModels.models.getValue();
                int length = knownModels.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        matched = false;
                        break;
                    } else if (kotlin.text.b.o(knownModels[i], model, true)) {
                        break;
                    } else {
                        i++;
                    }
                }
                return Boolean.valueOf(matched);
            }
            case 11: {
                ActionTypes actionTypes = ActionTypes.INSTANCE;
                // The same ActionTypes singleton is passed as both constructor arguments.
                return new ModelDescriptor(actionTypes, actionTypes);
            }
            case 12: {
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), Serializers.wrap(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
            }
            case 13: {
                // Cases 13, 14, 16 and 17 each build a spec from identical arguments. Case 6
                // differs only in passing DetectionDtoSerializer.INSTANCE.
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            }
            case 14: {
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            }
            case 15: {
                // Same construction as case 12: a contextual serializer for ClassDto whose
                // fallback is the wrapped class-annotation serializer, with no type-argument
                // serializers.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), Serializers.wrap(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
            }
            case 16: {
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            }
            case 17: {
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            }
            case 18: {
                // The names array and the annotation array have one entry per name and must stay
                // the same length.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.cherry.js.dto.onboarding.DeviceColor", DeviceColorEnum.values(), new String[]{"white", "black"}, new Annotation[][]{null, null});
            }
            case 19: {
                return DeviceConnectionState.createSerializer();
            }
            case 20: {
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.cherry.js.dto.onboarding.DeviceType", DeviceTypeEnum.values(), new String[]{"multidevices.types.cherry"}, new Annotation[][]{null});
            }
            case 21: {
                // Unlike cases 18, 20, 26 and 27, this serializer is given no explicit serial
                // names or annotation arrays.
                return new EnumSerializer("com.yandex.quark.dialog.DialogType", DialogTypeEnum.values());
            }
            case 22: {
                // Returns the integers 1, 2, 3 and 4 in that order.
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4)});
            }
            case 23: {
                return new DefaultFactory4();
            }
            case 24: {
                // This create call resolves through the import, while case 25 names a same-named
                // class in a different package in full, so the two cases call different classes.
                return Directive$Companion$ADAPTER$1.create();
            }
            case 25: {
                return ru.yandex.quasar.protobuf.Directive$Companion$ADAPTER$1.create();
            }
            case 26: {
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.glagol.js.DiscoveryError", DiscoveryErrorEnum.values(), new String[]{"unknown"}, new Annotation[][]{null});
            }
            case 27: {
                // Three names and three null annotation slots; adding a status means extending
                // both arrays.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.glagol.js.DiscoveryStatus", DiscoveryStatusEnum.values(), new String[]{"discover", "stopped", "error"}, new Annotation[][]{null, null, null});
            }
            case 28: {
                DismissActionCompanion companion2 = DismissAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            }
            // Returns the same shape as cases 2 and 28: a contextual serializer for ActionData
            // with no fallback serializer and no type-argument serializers.
            default: {
                DivConditionalActionCompanion companion3 = DivConditionalAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            }
        }
    }
}
