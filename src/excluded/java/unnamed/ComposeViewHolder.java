/*
 * Binds a header entry from a view model into a Compose view. bind picks the header holder out of
 * the item list and turns each header label into a themed LabelItem. It then installs a
 * ClickHandler-driven composable that shares a selection state flow with the holder. After setting
 * the content, it tells renderer to show the option for the starting selection, so renderer must
 * be set before bind runs.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.StateFlowKt;

public final class ComposeViewHolder extends BaseViewHolder {
	public ComposeView composeView;
	public CardState cardState;
	public View rootView;
	public View anchorView;
	public PresenterBase renderer;
	public static final int CONST;

	static {
		CONST = 0;
	}

	@Override
	public final void bind(ViewModel2 viewModel) {
		View rootView = this.rootView;
		// Every element of items is cast to ListItemWrapper during the search, so an element of
		// another type fails the cast.
		Iterator iterator = ((Iterable) viewModel.items).iterator();
		ItemHolder3 holder;
		Object found;
		// Finds the first item that wraps a header.
		do {
			boolean hasNext = iterator.hasNext();
			holder = null;
			if (!hasNext) {
				found = null;
				break;
			}
			found = iterator.next();
		} while (!(((ListItemWrapper) found).getItem() instanceof HeaderItem));
		// Only the first header-wrapping entry is examined. When it is not an ItemHolder3, or no
		// entry wraps a header, bind returns without touching the view.
		if (found instanceof ItemHolder3) {
			holder = (ItemHolder3) found;
		}
		if (holder == null) {
			return;
		}
		HeaderItem source = holder.source;
		ErrorNotifier selection = StateFlowKt.MutableStateFlow(holder.currentIndex);
		ArrayList labels = source.labels;
		ArrayList labelItems = new ArrayList<>(CollectionsUtil.sizeOrDefault(labels, 10));
		int size = labels.size();
		int i = 0;
		while (i < size) {
			Object label = labels.get(i);
			i++;
			String text = (String) label;
			// Each label yields one LabelItem whose four colors are read from theme attributes of
			// the root view's context.
			labelItems.add(new LabelItem(new TextValue(text),
					ColorKt.Color(WindowUtils.getAttrColor(rootView.getContext(), 2130970424)),
					ColorKt.Color(WindowUtils.getAttrColor(rootView.getContext(), 2130970429)),
					ColorKt.Color(WindowUtils.getAttrColor(rootView.getContext(), 2130970426)),
					ColorKt.Color(WindowUtils.getAttrColor(rootView.getContext(), 2130970431))));
		}
		ComposeView composeView = this.composeView;
		ClickHandler clickHandler = new ClickHandler(selection, labelItems, holder, this, source, (byte) 2);
		composeView.setContent(new androidx.compose.runtime.internal.ComposableLambdaImpl(674008555, true, clickHandler));
		// The flow still holds holder.currentIndex here. With currentIndex 2, the renderer shows
		// element 2 of source.options, so the index must lie within options.
		renderer.showOption((Option) source.options.get(((Number) selection.getValue()).intValue()));
	}

	public ComposeViewHolder(View view) {
		super(view);
	}
}
