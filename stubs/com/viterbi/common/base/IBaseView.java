// Stand-in for the base library com.viterbi.common (not served by a registry here): the view side
// of a screen's presenter.
package com.viterbi.common.base;

public interface IBaseView {
}
