// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): a view whose content part expands and collapses under a button.
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableViewContainer extends FrameLayout {
    public View arrowView;
    public View contentView;
    public View expandButton;
    public View expandableView;
    /** 0 collapsed, 1 moving, 2 expanded. */
    public int expandState;

    public ExpandableViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
