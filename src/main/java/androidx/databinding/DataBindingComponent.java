package androidx.databinding;

/**
 * The app's binding component. None of the app's layouts uses an instance binding adapter, so it
 * offers none.
 */
public interface DataBindingComponent {
}
