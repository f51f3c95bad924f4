/*
 * Tests whether the model found through source for the given list position has a particular scroll
 * edge, chosen by mode: 0 checks leading, 1 the END predicate, 2 trailing, and any other mode the
 * START predicate. A missing model or missing edges yields false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollEdgeFilter implements Function1 {

	public final byte mode;
	/**
	 * Must be set before invoke, because its sessionStore is cast to ModelProvider and called with
	 * the position to look up the span model.
	 */
	public DataSyncNotifier source;

	public ScrollEdgeFilter(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object arg) {
		Integer position = (Integer) arg;
		switch (mode) {
			case 0: {
				GridSpanModel spanModel = (GridSpanModel) ((ModelProvider) source.sessionStore)
					.invoke(position);
				ScrollEdges edges;
				return Boolean.valueOf(spanModel != null && (edges = spanModel.edges) != null && edges.hasLeading());
			}
			case 1: {
				GridSpanModel spanModel = (GridSpanModel) ((ModelProvider) source.sessionStore)
					.invoke(position);
				ScrollEdges edges;
				return Boolean.valueOf(spanModel != null && (edges = spanModel.edges) != null
					&& (Boolean) ((EdgeCheck) edges.edgePredicate()).invoke(EdgeType.END));
			}
			case 2: {
				GridSpanModel spanModel = (GridSpanModel) ((ModelProvider) source.sessionStore)
					.invoke(position);
				ScrollEdges edges;
				return Boolean.valueOf(spanModel != null && (edges = spanModel.edges) != null && edges.hasTrailing());
			}
			default : {
				GridSpanModel spanModel = (GridSpanModel) ((ModelProvider) source.sessionStore)
					.invoke(position);
				ScrollEdges edges;
				return Boolean.valueOf(spanModel != null && (edges = spanModel.edges) != null
					&& (Boolean) ((EdgeCheck) edges.edgePredicate()).invoke(EdgeType.START));
			}
		}
	}
}
