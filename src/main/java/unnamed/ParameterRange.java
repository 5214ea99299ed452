/*
 * Interface that extends ParameterRangeBase and adds no members of its own.
 */
package unnamed;

public interface ParameterRange extends ParameterRangeBase {

}
