package unnamed;

public interface RouteNavigator extends RouteSource
{
    /**
     * Get the current focus.
     *
     * @return the current focus
     */
    FocusTarget getFocus ();

    /**
     * Move the focus to the next element.
     */
    void moveNext ();

    /**
     * Move the focus to the previous element.
     */
    void movePrevious ();

    /**
     * Reset the navigation.
     */
    void reset ();

    /**
     * Gets the route of the navigator, which is the current focus.
     */
    @Override
    default com.drarovan.ramona.core.ObjectHandle asRoute ()
    {
        // The route always follows the focus, so moveNext, movePrevious and reset change what
        // asRoute returns.
        return this.getFocus ();
    }
}
