// Stand-in for the androidx.databinding runtime (not served by a registry here).
package androidx.databinding;

public interface DataBindingComponent {
}
