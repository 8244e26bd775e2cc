// Stand-in for the base library com.viterbi.common (not served by a registry here): the presenter
// side of a screen.
package com.viterbi.common.base;

public interface IBasePresenter {
}
