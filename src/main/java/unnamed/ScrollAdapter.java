/*
 * Pairs a getter and a setter for one integer scroll position.
 */
package unnamed;

/** The scroll position of a view along one axis. */
public interface ScrollAdapter {
    int getPosition();

    void setPosition(int position);
}
