/*
 * Interface that extends ParameterBindingBase and adds no members of its own.
 */
package unnamed;

public interface ParameterBinding extends ParameterBindingBase {

}
