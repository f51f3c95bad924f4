/*
 * A modifier node that draws through a layer set up by a caller-supplied block. On draw it either
 * runs the block against a shared scope holder that is reset and filled with this coordinator's
 * density and size, or reuses a block and flag cached on the coordinator. It then applies the
 * recorded layer only if the flag says something was recorded. Measuring passes the child through
 * at its own size and places it through a listener tied to this node.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerNode extends Modifier.Node implements MeasuringModifier, LayerInfoModifier
{
    public Function1 block;
    
    @Override
    public final void draw(final ActionSignal actionSignal) {
        final LayerCoordinator coordinator = VoiceReaderSupport.requireCoordinator(this, 2);
        boolean b;
        RecordedLayer recordedBlock;
        // With a cached layer the block is not run at all, and the coordinator's cached block and
        // flag are used instead.
        if (!coordinator.usesCachedLayer) {
            // The layer scope is shared between nodes and reset before each use
            final CounterDispatcher existing = AuthCookieInserter.sharedHolder;
            if (existing == null) {
                AuthCookieInserter.sharedHolder = new CounterDispatcher();
            }
            else {
                existing.reset();
            }
            final CounterDispatcher sharedHolder = AuthCookieInserter.sharedHolder;
            // Density and size are set after the reset, so the block sees this coordinator's
            // values rather than whatever the previous user left.
            sharedHolder.density = coordinator.layoutNode.density;
            sharedHolder.layerSize = ContinuationChecks.toSize(coordinator.bounds);
            // The current snapshot's read observer is saved so restoreSnapshot can reinstate it
            // after the block runs inside a writable snapshot.
            final SnapshotHandle currentSnapshot = TypefaceLoader.getCurrentSnapshot();
            Function1 function1;
            if (currentSnapshot != null) {
                function1 = currentSnapshot.getReadObserver();
            }
            else {
                function1 = null;
            }
            final SnapshotHandle writable = TypefaceLoader.takeWritableSnapshot(currentSnapshot);
            try {
                this.block.invoke(sharedHolder);
            }
            finally {
                // Runs in finally, so a throwing block still leaves the snapshot state as it was
                // before the call.
                TypefaceLoader.restoreSnapshot(currentSnapshot, writable, function1);
            }
            // Results are read right after the block and before any other node can reset the
            // shared holder.
            recordedBlock = sharedHolder.recordedBlock;
            b = sharedHolder.recorded;
        }
        else {
            recordedBlock = coordinator.cachedBlock;
            b = coordinator.cachedFlag;
        }
        if (b) {
            ReplyHelper.applyLayer(actionSignal, recordedBlock);
        }
    }

    @Override
    public final LayoutResult measure(final MeasuringScope measureScope, final MeasurableChild measurable, final long n) {
        final MeasuredPlaceable mMeasurable = measurable.measure(n);
        // The layout takes the child's measured width and height unchanged and passes
        // EmptyLinesMap.INSTANCE as its lines map.
        return measureScope.layout(mMeasurable.width, mMeasurable.height, EmptyLinesMap.INSTANCE, new FrameCancelListener(mMeasurable, this, (byte) 3));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean shouldDrawOnTop() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    public BlockGraphicsLayerNode(final Function1 block) {
        this.block = block;
    }
}
