/*
 * Measure policy that runs a subcomposition's measure block after copying the incoming scope's
 * layout direction, density and font scale into the owner's scope. It uses the regular scope when
 * measuring in lookahead or when the root has no lookahead root, and the lookahead scope
 * otherwise. In both cases it wraps the block's result together with the owner and the index that
 * the block left behind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MeasureWrapper extends MeasurePolicyBase {
    public final SubcomposeState state;
    public final Function2 measureBlock;

    public MeasureWrapper(SubcomposeState state, Function2 measureBlock, String string) {
        super(string);
        this.state = state;
        this.measureBlock = measureBlock;
    }

    @Override
    public final LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
        SubcomposeState owner = this.state;
        SubcomposeScope measureScope = owner.scope;
        // These values are copied before the block runs, so the scope that the block receives
        // reports the settings of the current measure pass.
        measureScope.layoutDirection = scope.getLayoutDirection();
        measureScope.density = scope.getDensity();
        measureScope.fontScale = scope.getFontScale();
        LayoutResult result;
        boolean isLookingAhead = scope.isLookingAhead();
        int index = 0;
        Function2 measureBlock = this.measureBlock;

        if (isLookingAhead || owner.root.lookaheadRoot == null) {
            // The index is reset to zero before each run, and its value after the block is stored
            // in the wrapper as count.
            owner.currentIndex = index;
            result = (LayoutResult) measureBlock.invoke(measureScope, PackedConstraints.box(constraints));
            int count = owner.currentIndex;
            SubcomposeMeasureResult wrapper = new SubcomposeMeasureResult();
            wrapper.owner = owner;
            wrapper.index = count;
            wrapper.result = result;
            wrapper.delegate = result;
            Logger6.mark();
            return wrapper;
        }

        owner.lookaheadIndex = index;
        result = (LayoutResult) measureBlock.invoke(owner.lookaheadScope, PackedConstraints.box(constraints));
        int count = owner.lookaheadIndex;
        LookaheadMeasureResult lookaheadWrapper = new LookaheadMeasureResult(result, owner, count, result);
        return lookaheadWrapper;
    }
}
