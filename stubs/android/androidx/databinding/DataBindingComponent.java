// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not served):
// the component type the generated bindings pass around. No binding adapters are used, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
