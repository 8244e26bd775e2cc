// Stand-in for the base library com.viterbi.common (not served by a registry here): a click on a
// view of a list item.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface IL1Iii_2 {
    void baseOnClick(View v, int position, Object item);
}
