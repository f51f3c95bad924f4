/*
 * Adapts a three-argument composable call into one of six bodies, chosen by the kind byte fixed at
 * construction. The caller sets data, content and bottomOnly before invocation. Kinds 0 through 3
 * and the default branch skip when recomposition is not needed. Otherwise they bundle data and
 * content into a body object and draw it inside EdgeSurface.surface, using an edge mode derived
 * from bottomOnly. Kind 4 instead passes data, content and bottomOnly to
 * TransitionHost.transitions.animate.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

// Each kind draws a different body inside an edge surface.
public final class ComposeLambda implements ComposableFunction3 {
    /**
     * When true, every surface kind draws with EdgeMode.BOTTOM. Kind 4 passes the flag through as
     * is.
     */
    public boolean bottomOnly;
    /**
     * data and content are untyped. Each kind casts them to its own state and callback types, so a
     * mismatch with the kind throws ClassCastException on invocation.
     */
    public Object data;
    public Object content;
    public final byte kind;

    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object integer) {
        // Kinds 0 through 4 have their own branches, and every other byte value falls to the
        // default branch.
        switch (kind) {
            case 0:
                {
                    Scope scope1 = (Scope) scope;
                    Composer composer1 = (Composer) composer;
                    RuntimeComposer runtimeComposer;
                    // The third argument holds the change flags. With 16, 16 & 0x11 is 16, so the
                    // group is skipped if the composer is skipping. With 17 the result is 17, so
                    // the body is drawn.
                    if ((((Number) integer).intValue() & 0x11) == 16 && (runtimeComposer = (RuntimeComposer) composer1).isSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                    } else {
                        // Kind 0 is the only kind whose fallback is TOP_AND_BOTTOM. The other
                        // surface kinds fall back to NONE.
                        EdgeMode edgeMode = bottomOnly ? EdgeMode.BOTTOM : EdgeMode.TOP_AND_BOTTOM;
                        SectionState sectionState = (SectionState) this.data;
                        SectionCallbacks callbacks = (SectionCallbacks) this.content;
                        Tuple2List tuple2List = new Tuple2List((byte) 15);
                        tuple2List.visionOSCompressionMode = sectionState;
                        tuple2List.wasCompressionGapApplied = callbacks;
                        Logger6.check();
                        // The body is remembered under a fixed key unique to this kind, so each
                        // kind keeps its own remembered body.
                        EdgeSurface.surface(null, edgeMode, 0.0F, QuarkUtils.rememberValue(-828943658, tuple2List, composer1), composer1, 3072, 5);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Scope scope1 = (Scope) scope;
                    Composer composer1 = (Composer) composer;
                    RuntimeComposer runtimeComposer;
                    if ((((Number) integer).intValue() & 0x11) == 16 && (runtimeComposer = (RuntimeComposer) composer1).isSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                    } else {
                        EdgeMode edgeMode = bottomOnly ? EdgeMode.BOTTOM : EdgeMode.NONE;
                        FuncKeysState funcKeysState = (FuncKeysState) this.data;
                        ColorPickerCallback callback = (ColorPickerCallback) this.content;
                        Tuple2List tuple2List = new Tuple2List((byte) 24);
                        tuple2List.visionOSCompressionMode = funcKeysState;
                        tuple2List.wasCompressionGapApplied = callback;
                        Logger6.check();
                        EdgeSurface.surface(null, edgeMode, 0.0F, QuarkUtils.rememberValue(-987452904, tuple2List, composer1), composer1, 3072, 5);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Scope scope1 = (Scope) scope;
                    Composer composer1 = (Composer) composer;
                    RuntimeComposer runtimeComposer;
                    if ((((Number) integer).intValue() & 0x11) == 16 && (runtimeComposer = (RuntimeComposer) composer1).isSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                    } else {
                        EdgeMode edgeMode = bottomOnly ? EdgeMode.BOTTOM : EdgeMode.NONE;
                        ListState listState = (ListState) this.data;
                        ColorPickerCallback callback = (ColorPickerCallback) this.content;
                        // Kinds 2 and 3 wrap their state in a ComposableBodyLambda rather than a
                        // Tuple2List, and each uses its own kind byte.
                        ComposableBodyLambda composableBodyLambda = new ComposableBodyLambda((byte) 3);
                        composableBodyLambda.owner = listState;
                        composableBodyLambda.content = callback;
                        Logger6.check();
                        EdgeSurface.surface(null, edgeMode, 0.0F, QuarkUtils.rememberValue(1187809900, composableBodyLambda, composer1), composer1, 3072, 5);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Scope scope1 = (Scope) scope;
                    Composer composer1 = (Composer) composer;
                    RuntimeComposer runtimeComposer;
                    if ((((Number) integer).intValue() & 0x11) == 16 && (runtimeComposer = (RuntimeComposer) composer1).isSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                    } else {
                        EdgeMode edgeMode = bottomOnly ? EdgeMode.BOTTOM : EdgeMode.NONE;
                        LayoutState layoutState = (LayoutState) this.data;
                        ColorPickerCallback colorPickerCallback = (ColorPickerCallback) this.content;
                        ComposableBodyLambda composableBodyLambda = new ComposableBodyLambda((byte) 16);
                        composableBodyLambda.owner = layoutState;
                        composableBodyLambda.content = colorPickerCallback;
                        Logger6.check();
                        EdgeSurface.surface(null, edgeMode, 0.0F, QuarkUtils.rememberValue(-1082099850, composableBodyLambda, composer1), composer1, 3072, 5);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ScopeData scopeData = (ScopeData) scope;
                    Composer composer1 = (Composer) composer;
                    ((Number) integer).intValue();
                    TransitionHost.transitions.animate((SurfaceState) this.data, null, (StateHolder) this.content, bottomOnly, 0L, composer1, 196608);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Scope scope1 = (Scope) scope;
                    Composer composer1 = (Composer) composer;
                    RuntimeComposer runtimeComposer;
                    if ((((Number) integer).intValue() & 0x11) == 16 && (runtimeComposer = (RuntimeComposer) composer1).isSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                    } else {
                        EdgeMode edgeMode = bottomOnly ? EdgeMode.BOTTOM : EdgeMode.NONE;
                        PanelState panelState = (PanelState) this.data;
                        ColorPickerCallback callback = (ColorPickerCallback) this.content;
                        PanelContentLambda panelContentLambda = new PanelContentLambda((byte) 1);
                        panelContentLambda.owner = panelState;
                        panelContentLambda.content = callback;
                        Logger6.check();
                        EdgeSurface.surface(null, edgeMode, 0.0F, QuarkUtils.rememberValue(-927435676, panelContentLambda, composer1), composer1, 3072, 5);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
