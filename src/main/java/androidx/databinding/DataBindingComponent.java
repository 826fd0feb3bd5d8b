package androidx.databinding;

/**
 * Holder for binding adapter instances; this app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
