package X;

/**
 * A fragment's generated component.
 */
public abstract class FragmentComponent {
}
