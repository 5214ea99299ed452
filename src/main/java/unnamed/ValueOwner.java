/*
 * Lets a value adapter reach the parameter behind the object it is handed.
 */
package unnamed;

/** An object that holds the parameter a value adapter reads and writes. */
public interface ValueOwner {
    AbstractParameter getParameter();
}
