package unnamed;

/** What a value-target property takes: a value that a model object may adopt. */
public interface Assignable {
}
