/*
 * Renders a banner slot in Compose by driving the composer directly. It works out which parameters
 * changed and looks up the banner spec for the slot id. When a spec is found, it emits a box node
 * whose content is the slot's own composable followed by a hosted banner view. The view's create
 * and release references and its update lambda are remembered, so they are rebuilt only when the
 * owner or the spec changes. Both exit paths end the restart group and register a lambda that can
 * run Content again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class BannerComposable implements SlotRenderer {
    /**
     * Controller that supplies banner specs and owns the createView and release methods referenced
     * below.
     */
    public final BannerAdController owner;

    public BannerComposable(BannerAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void Content(Modifier modifier, BannerSlot coordinate, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1763128695);
        int dirty;
        // Each parameter owns a bit pair in changed. When a pair is 0, the composer compares the
        // value itself, and a true result sets the higher bit: modifier gets 4 or 2, coordinate 32
        // or 16, and this 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0b110000) == 0) {
            dirty |= composerImpl.changed(coordinate) ? 32 : 16;
        }
        if ((changed & 0b110000000) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // The mask keeps bit 0 and the lower bit of each pair. It equals 146 only when all three
        // parameters read as same and bit 0 is clear, for example dirty = 2 | 16 | 128.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0b10010011) != 146)) {
            BannerSpec render = owner.findBanner(coordinate.id);
            // With no spec for this slot id nothing is emitted. The restart group is still closed,
            // and a kind-0 lambda is registered so the call can run again.
            if (render == null) {
                ComposerScope loader = composerImpl.endRestartGroup();
                if (loader != null) {
                    BannerRecomposeLambda recompose = new BannerRecomposeLambda((byte) 0);
                    recompose.owner = this;
                    recompose.modifier = modifier;
                    recompose.slot = coordinate;
                    recompose.changed = changed;
                    Logger6.onCreated();
                    loader.updateBlock = recompose;
                    return;
                }
                return;
            }
            // Both spec values are passed to SizeModifiers.size below as the hosted view's two
            // size arguments.
            float paddingHorizontal = render.horizontal;
            float paddingVertical = render.vertical;
            MeasurePolicy policy = BoxMeasure.measurePolicy(Alignments.boxAlignment, false);
            int composerHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalScopeMap composerPtr = composerImpl.currentScopeMap();
            Modifier composableModifiers = ModifierMaterializer.materialize(composerImpl, modifier);
            ProviderFactory3 helper = NodeUpdaters.constructor;
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The setters below then push the measure policy, locals, key hash and modifier into
            // that node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(helper);
            } else {
                composerImpl.useNode();
            }
            NodeUpdate.set(composerImpl, policy, NodeUpdaters.setMeasurePolicy);
            NodeUpdate.set(composerImpl, composerPtr, NodeUpdaters.setLocalMap);
            NodeUpdate.set(composerImpl, composerHash, NodeUpdaters.setKeyHash);
            NodeUpdate.applyCheck(composerImpl, NodeUpdaters.checkNode);
            NodeUpdate.set(composerImpl, composableModifiers, NodeUpdaters.setModifier);
            // The slot's own content is composed first inside the box, before the banner view.
            coordinate.content.invoke(composerImpl, Integer.valueOf(0));
            // Keyed by render.key, so a different banner gets its own group and remembered values
            // instead of taking over the previous banner's.
            composerImpl.startMovableGroup(-508882245, render.key);
            BannerAdController createOwner = this.owner;
            boolean createChanged = composerImpl.changedInstance(createOwner);
            Object createCallbacks = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // The createView reference is rebuilt only when the owner instance changed or nothing
            // is stored yet. The release reference below follows the same rule in the next
            // remembered slot.
            if (createChanged || createCallbacks == empty) {
                createCallbacks = new BannerViewReference(1, createOwner, BannerAdController.class, "createView",
                        "createView(Landroid/content/Context;)Lcom/yandex/mobile/ads/banner/BannerAdView;", 0,
                        (byte) 28);
                composerImpl.updateRememberedValue(createCallbacks);
            }
            FunctionHandle resizeCallbacks = (FunctionHandle) createCallbacks;
            BannerAdController releaseOwner = this.owner;
            boolean releaseChanged = composerImpl.changedInstance(releaseOwner);
            Object releaseCallbacks = composerImpl.rememberedValue();
            if (releaseChanged || releaseCallbacks == empty) {
                releaseCallbacks = new BannerViewReference(1, releaseOwner, BannerAdController.class, "release",
                        "release(Lcom/yandex/mobile/ads/banner/BannerAdView;)V", 0, (byte) 29);
                composerImpl.updateRememberedValue(releaseCallbacks);
            }
            FunctionHandle cleanupCallbacks = (FunctionHandle) releaseCallbacks;
            ModifierRoot layoutModifiers = ModifierRoot.EMPTY;
            AlignmentValue visibilityModifier = Alignments.contentAlignment;
            Modifier modifierWrapper = SizeModifiers.size(BoxScopeHolder.scope.align(layoutModifiers, visibilityModifier),
                    paddingHorizontal, paddingVertical);
            Function1 createFunction = (Function1) resizeCallbacks;
            Function1 releaseFunction = (Function1) cleanupCallbacks;
            // The update lambda captures this and the spec. It is rebuilt when the this-pair in
            // dirty reads 256 or when the spec instance changed.
            boolean changedFlag = (dirty & 0b1110000000) == 256 | composerImpl.changedInstance(render);
            Object contentLambda = composerImpl.rememberedValue();
            if (changedFlag || contentLambda == empty) {
                CaptureLambda captureLambda = new CaptureLambda((byte) 6);
                contentLambda = captureLambda;
                captureLambda.first = this;
                captureLambda.second = render;
                Logger6.onCreated();
                composerImpl.updateRememberedValue(contentLambda);
            }
            ViewInterop.hostView(createFunction, modifierWrapper, releaseFunction, (Function1) contentLambda, composerImpl, 0, 4);
            // Closes the movable group and then the node group, in reverse order of opening. These
            // calls must stay balanced with the starts above.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            // Nothing changed, so the content emitted earlier is kept.
            composerImpl.skipToGroupEnd();
        }
        // The kind-1 lambda keeps the caller's changed value rather than dirty, so a re-run
        // compares the parameters again.
        ComposerScope loader = composerImpl.endRestartGroup();
        if (loader != null) {
            BannerRecomposeLambda recompose = new BannerRecomposeLambda((byte) 1);
            recompose.owner = this;
            recompose.modifier = modifier;
            recompose.slot = coordinate;
            recompose.changed = changed;
            Logger6.onCreated();
            loader.updateBlock = recompose;
        }
    }
}
