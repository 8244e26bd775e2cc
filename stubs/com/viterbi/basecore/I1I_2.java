// Stand-in for the ad core com.viterbi.basecore (an ad service, not rebuilt here): the interstitial
// ad of a screen; none is shown.
package com.viterbi.basecore;

import android.app.Activity;

public class I1I_2 {
    private static final I1I_2 instance = new I1I_2();

    public static I1I_2 I丨L() {
        return instance;
    }

    public void ILL(Activity activity) {
    }
}
