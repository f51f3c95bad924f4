/*
 * Compose content lambda whose byte id picks one of two bodies, with a shared screen state and
 * four callbacks that the creator sets after construction. Id 0 is the outer body: it builds an
 * id-1 instance carrying the same state and callbacks, passes it to crossfadeContent keyed by the
 * current result, and overlays a three-dot loader for image and content results. Any other id is
 * the per-result body that crossfade calls with each ResultState, choosing a preview, a clickable
 * row or a settings item by result type.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultContentLambda implements FlagTransformFunction {
    public final byte id;

    /**
     * These fields are read without null checks, so they must be set before invoke, as case 0 does
     * for the id-1 instance it creates.
     */
    public ResultScreenState state;
    public Function0 onPrimaryAction;
    public Function0 onSecondaryAction;
    public Function0 onTertiaryAction;
    public Function0 onQuaternaryAction;

    public ResultContentLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte id = this.id;
        switch (id) {
            case 0: {
                ModifierProvider it = (ModifierProvider) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                ResultScreenState screenState = state;
                Function0 primary = onPrimaryAction;
                Function0 secondary = onSecondaryAction;
                Function0 tertiary = onTertiaryAction;
                Function0 quaternary = onQuaternaryAction;
                // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear, for example
                // $changed 16 gives false and 17 gives true.
                boolean shouldRun = ($changed & 0x11) != 16;
                int changed = $changed & 1;
                b0n composer = (b0n) $composer;
                // The body is emitted only when composer.R accepts the changed bit and shouldRun;
                // otherwise U is called instead.
                if (composer.R(changed, shouldRun)) {
                    ResultState result = screenState.result;
                    // A new id-1 lambda is created on each run and passed through rememberValue
                    // under a fixed key together with the composer.
                    ResultContentLambda action = new ResultContentLambda((byte) 1);
                    action.state = screenState;
                    action.onPrimaryAction = primary;
                    action.onSecondaryAction = secondary;
                    action.onTertiaryAction = tertiary;
                    action.onQuaternaryAction = quaternary;
                    CreationHook.onCreated();
                    SdkUtils.crossfadeContent(result, null, null, null, QuarkUtils.rememberValue(1470134461, action, composer), composer, 24576, 14);
                    ResultState state2 = screenState.result;
                    // The loader is shown only for image and content results; other results take
                    // an empty a0/q pair with a different key, so each branch keeps its own key.
                    if ((state2 instanceof ImageType) || (state2 instanceof ContentResult)) {
                        composer.a0(1769103533);
                        Loaders.ThreeDotLoader(true, composer, 6);
                        composer.q(false);
                    } else {
                        composer.a0(1769161193);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultState it = (ResultState) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                ResultScreenState screenState = state;
                Function0 primary = onPrimaryAction;
                Function0 secondary = onSecondaryAction;
                Function0 tertiary = onTertiaryAction;
                Function0 quaternary = onQuaternaryAction;
                // If neither bit in 6 is set, the argument's state is computed: bit 8 chooses h
                // over f, and the result adds 4 when the call returns true or 2 when it returns
                // false.
                if (($changed & 6) == 0) {
                    int i;
                    if (($changed & 8) == 0) {
                        i = ((b0n) $composer).f(it) ? 4 : 2;
                    } else {
                        i = ((b0n) $composer).h(it) ? 4 : 2;
                    }
                    $changed |= i;
                }
                // shouldRun is false only for bits 0x13 equal to 18; for example $changed 16 with
                // f returning false becomes 18 and gives false, while f returning true gives 20
                // and true.
                boolean shouldRun = ($changed & 0x13) != 18;
                int changed = 1 & $changed;
                b0n composer = (b0n) $composer;
                if (composer.R(changed, shouldRun)) {
                    // ImageType is matched by equality with its singleton, while ContentResult and
                    // FailureResult are matched by type so their payloads can be read.
                    if (it.equals(ImageType.INSTANCE)) {
                        composer.a0(-245019902);
                        AppUiKt.PreviewDefault(composer, 0);
                        composer.q(false);
                    } else if (it instanceof ContentResult) {
                        composer.a0(994428984);
                        // The row shows the result value and the formatted app id and is wired to
                        // the primary and secondary callbacks.
                        AppUiKt.ClickableRow(((ContentResult) it).value, ValueFormatter.format(screenState.appId), primary, secondary, composer, 0);
                        composer.q(false);
                    } else if (it instanceof FailureResult) {
                        composer.a0(994822529);
                        AppUiKt.SettingsItem(((FailureResult) it).text, StringRes.load(composer, 2132093694), tertiary, composer, 0);
                        composer.q(false);
                    } else {
                        // Error, cancelled and unavailable results share one settings item with
                        // the quaternary callback; any other ResultState throws here.
                        if (!it.equals(ErrorResult.INSTANCE) && !it.equals(CancelledResult.INSTANCE) && !it.equals(UnavailableResult.INSTANCE)) {
                            throw HashUtils.noMatchingBranch(-245021004, composer, false);
                        }
                        composer.a0(995333409);
                        AppUiKt.SettingsItem(StringRes.load(composer, 2132093698), StringRes.load(composer, 2132093704), quaternary, composer, 0);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
