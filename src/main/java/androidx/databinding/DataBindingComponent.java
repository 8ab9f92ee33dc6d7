package androidx.databinding;

/**
 * The component type that bindings receive. The data binding compiler normally writes it with one
 * getter per instance binding adapter; the app has no such adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
