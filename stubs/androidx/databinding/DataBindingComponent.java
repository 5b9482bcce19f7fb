// Stand-in for the data binding runtime (androidx.databinding), which is not served on Maven Central.
package androidx.databinding;

/**
 * Carries binding adapters for a binding; no layout here needs one, so it is a type only.
 */
public interface DataBindingComponent {
}
