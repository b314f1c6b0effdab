package androidx.databinding;

/**
 * Passed through every inflate and bind call. The data-binding compiler would add a getter here for
 * each class holding instance binding adapters; an app without such adapters needs none.
 */
public interface DataBindingComponent {
}
