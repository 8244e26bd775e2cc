package com.ixrotra.reading7.utils;

import com.viterbi.common.widget.view.GridSpacesItemDecoration;

/**
 * Gaps of spacing pixels between the cells of a grid of spanCount, none at its edges.
 */
public class GridSpacingItemDecoration extends GridSpacesItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing, false);
    }
}
