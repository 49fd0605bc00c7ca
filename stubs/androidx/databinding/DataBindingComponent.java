/* Stand-in for databinding-runtime's DataBindingComponent: the app defines no binding adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
