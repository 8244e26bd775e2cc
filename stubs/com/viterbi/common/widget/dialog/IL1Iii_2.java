// Stand-in for the base library com.viterbi.common (not served by a registry here): the confirm
// dialog's listener.
package com.viterbi.common.widget.dialog;

public class IL1Iii_2 {
    public interface I1I_2 {
        void IL1Iii();

        void cancel();
    }
}
