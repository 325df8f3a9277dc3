package android.databinding;

/**
 * The component that the 1.x data binding runtime hands to every binding. This app's layouts use
 * no binding adapters that need instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
