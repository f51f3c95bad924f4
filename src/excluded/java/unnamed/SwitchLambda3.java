/*
 * A single Function2 whose behavior is chosen by the kind byte fixed at construction, with each
 * kind reading or writing the shared stateValue. Kinds 0 and 3 forward two strings or two integers
 * to a Function2 held in the state. Kinds 1 and 2 work out where the overlap of two rectangles
 * sits inside the second rectangle and store the packed fractions. Kinds 4 to 6 and the default
 * are composable bodies that render only when the composer allows it. Kind 6 builds a kind 7
 * instance on the same state to serve as button content.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda3 implements Function2 {
    /**
     * Set after construction and read by every kind, so it must be assigned before invoke. It
     * holds a Function2 for kinds 0 and 3, a composable lambda for 4 and 5, and a Boolean for 6
     * and the default.
     */
    public MutableState stateValue;
    /**
     * Any value other than 0 to 6 takes the default branch; kind 6 creates a kind 7 instance for
     * its content.
     */
    public final byte kind;

    public SwitchLambda3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                String first = (String) param1;
                String second = (String) param2;
                // The handler is read from the state on each call, so replacing the state value
                // changes the handler used for the next pair.
                Object handler = this.stateValue.getValue();
                ((Function2) handler).invoke(first, second);
                return Unit.INSTANCE;
            }
            case 1: {
                PixelRect target = (PixelRect) param1;
                PixelRect source = (PixelRect) param2;
                int sourceLeft = source.left;
                // Each fraction stays 0 when the source starts at or past the target's far edge on
                // that axis, or when source.width() or source.height() is zero.
                float hFraction = 0.0F;
                float vFraction = 0.0F;
                int sourceRight = source.right;
                int targetRight = target.right;
                int sourceTop = source.top;
                int targetTop = target.top;
                int sourceBottom = source.bottom;
                int targetBottom = target.bottom;

                if (sourceLeft < targetRight) {
                    if (sourceRight > target.left) {
                        if (source.width() != 0) {
                            // Takes the overlap's midpoint, found with integer division and
                            // measured from the source's left edge, and divides it by
                            // source.width(). E.g. target 0..100 and source 50..150 of width 100
                            // give (50 + 100) / 2 - 50 = 25, and 25 / 100 = 0.25.
                            hFraction =
                                    (float) ((Math.max(target.left, sourceLeft)
                                            + Math.min(target.right, sourceRight)) / 2
                                            - sourceLeft)
                                            / (float) source.width();
                        }
                    } else {
                        // The source ends at or before the target's left edge, which gives 1.
                        hFraction = 1.0F;
                    }
                }
                if (sourceTop < targetBottom) {
                    if (sourceBottom > targetTop) {
                        if (source.height() != 0) {
                            // Applies the same midpoint rule on the vertical axis, measured from
                            // the source top.
                            vFraction =
                                    (float) ((Math.max(targetTop, sourceTop)
                                            + Math.min(targetBottom, sourceBottom)) / 2
                                            - sourceTop)
                                            / (float) source.height();
                        }
                    } else {
                        vFraction = 1.0F;
                    }
                }
                // Both fractions are packed by ResourceUtils.pack, wrapped by ScaleFactory, and
                // stored as the new state value.
                this.stateValue.setValue(ScaleFactory.wrap(
                        ResourceUtils.pack(hFraction, vFraction)));
                return Unit.INSTANCE;
            }
            // Runs the same rectangle computation as kind 1 and stores its result the same way.
            case 2: {
                PixelRect target = (PixelRect) param1;
                PixelRect source = (PixelRect) param2;
                int sourceLeft = source.left;
                float hFraction = 0.0F;
                float vFraction = 0.0F;
                int sourceRight = source.right;
                int targetRight = target.right;
                int sourceTop = source.top;
                int targetTop = target.top;
                int sourceBottom = source.bottom;
                int targetBottom = target.bottom;

                if (sourceLeft < targetRight) {
                    if (sourceRight > target.left) {
                        if (source.width() != 0) {
                            hFraction =
                                    (float) ((Math.max(target.left, sourceLeft)
                                            + Math.min(target.right, sourceRight)) / 2
                                            - sourceLeft)
                                            / (float) source.width();
                        }
                    } else {
                        hFraction = 1.0F;
                    }
                }
                if (sourceTop < targetBottom) {
                    if (sourceBottom > targetTop) {
                        if (source.height() != 0) {
                            vFraction =
                                    (float) ((Math.max(targetTop, sourceTop)
                                            + Math.min(targetBottom, sourceBottom)) / 2
                                            - sourceTop)
                                            / (float) source.height();
                        }
                    } else {
                        vFraction = 1.0F;
                    }
                }
                this.stateValue.setValue(ScaleFactory.wrap(
                        ResourceUtils.pack(hFraction, vFraction)));
                return Unit.INSTANCE;
            }
            case 3: {
                Integer first = (Integer) param1;
                // Both integers are null-checked through getClass before forwarding, which kind 0
                // does not do for its strings.
                first.getClass();
                Integer second = (Integer) param2;
                second.getClass();
                Object handler = this.stateValue.getValue();
                ((Function2) handler).invoke(first, second);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                ComposeContext context = (ComposeContext) composer;
                // shouldRender receives flags & 1 and whether flags & 3 differs from 2; e.g. flags
                // 2 passes 0 and false, and flags 3 passes 1 and true. If it returns false,
                // skipGroup runs in place of the body.
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Object lambda = this.stateValue.getValue();
                    ((ComposableFunction3) lambda).invoke(
                            ItemDefaults.INSTANCE, context, 6);
                } else {
                    context.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                ComposeContext context = (ComposeContext) composer;
                // Same guarded body as kind 4.
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Object lambda = this.stateValue.getValue();
                    ((ComposableFunction3) lambda).invoke(
                            ItemDefaults.INSTANCE, context, 6);
                } else {
                    context.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                ComposeContext context = (ComposeContext) composer;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Object ctx = context.rememberedValue();
                    // When the remembered slot holds ConfigHolder10.DEFAULT_CONFIG, a kind 9
                    // FlagProvider sharing stateValue is created and stored, so later passes reuse
                    // it instead of building another.
                    if (ctx == ConfigHolder10.DEFAULT_CONFIG) {
                        FlagProvider source = new FlagProvider((byte) 9);
                        ctx = source;
                        source.holder = this.stateValue;
                        Logger8.publish();
                        context.updateRememberedValue(ctx);
                    }
                    // The remembered object becomes the button's click action, so it must be a
                    // Function0.
                    Function0 onClick = (Function0) ctx;
                    // The content is a kind 7 instance on the same state, so it takes the default
                    // branch and shows the icon and label for the current Boolean.
                    SwitchLambda3 content = new SwitchLambda3((byte) 7);
                    content.stateValue = this.stateValue;
                    Logger8.publish();
                    ActionButton.render(onClick, null, false, null, null, null,
                            ComposableLambdas.create(2118553404, content, context),
                            context, 1572870, 62);
                } else {
                    context.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                ComposeContext context = (ComposeContext) composer;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconImage painter;
                    // Each icon is loaded inside its own group with a distinct key, which keeps
                    // the two branches apart in the composition.
                    if (((Boolean) this.stateValue.getValue())
                            .booleanValue()) {
                        context.startGroup(-719841392);
                        painter = JobFactory.loadIcon(2131232980, context, 6);
                        context.endGroup(false);
                    } else {
                        context.startGroup(-719686640);
                        painter = JobFactory.loadIcon(2131232989, context, 6);
                        context.endGroup(false);
                    }
                    int groupKey;
                    int textId;
                    // The state is read again to pick the label's group key and string id; this
                    // matches the icon choice while the value is unchanged.
                    if (((Boolean) this.stateValue.getValue())
                            .booleanValue()) {
                        groupKey = -719458697;
                        textId = 2132086038;
                    } else {
                        groupKey = -719310889;
                        textId = 2132086067;
                    }
                    // Shows the chosen icon and resolved label in a Banner tinted with the theme's
                    // tint color.
                    Banner.show(painter,
                            EffectUtils.resolveText(context, groupKey, textId, context, false),
                            null, AppTheme.colors(context).tint,
                            context, 0, 4);
                } else {
                    context.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
