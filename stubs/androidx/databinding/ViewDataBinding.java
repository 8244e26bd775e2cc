// Stand-in for the androidx.databinding runtime (not served by a registry here): a binding holds
// the root view of the layout it was made for.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
