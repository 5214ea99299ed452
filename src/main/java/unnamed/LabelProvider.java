/*
 * Maps any item, passed as Object, to the Label that is shown for it.
 */
package unnamed;

/** Gives the label of a value. */
public interface LabelProvider {
    Label getLabel(Object item);
}
