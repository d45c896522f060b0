/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
 * the per-app component that generated bindings receive. This app defines no binding-adapter instances.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
