package unnamed;

/** A model object handed out as the value a delegate reads. */
public interface DelegateValue {
}
