// Stand-in for the ad core com.viterbi.basecore (an ad service, not rebuilt here): the pages that
// report when they show.
package com.viterbi.basecore;

public enum PageType {
    MAIN_ONE, MAIN_TWO, MAIN_THREE, MAIN_MY
}
