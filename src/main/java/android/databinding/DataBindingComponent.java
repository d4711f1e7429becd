package android.databinding;

/**
 * What the data binding compiler generates for the app's binding adapters; the app has none of its
 * own, so it has no members.
 */
public interface DataBindingComponent {
}
