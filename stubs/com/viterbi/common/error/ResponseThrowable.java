// Stand-in for the base library com.viterbi.common (not served by a registry here): a failed
// request.
package com.viterbi.common.error;

public class ResponseThrowable extends Exception {
    public ResponseThrowable(Throwable cause) {
        super("网络请求失败: " + cause.getMessage(), cause);
    }
}
