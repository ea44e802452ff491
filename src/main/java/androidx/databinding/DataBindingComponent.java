package androidx.databinding;

/**
 * The data-binding component of the app: its binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
