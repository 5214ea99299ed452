/*
 * Builds ScrollAdapter instances that forward every read and write straight to a ListPanel's
 * scroll position; the adapter keeps no state of its own, so the panel is always the one source of
 * the position.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** Makes the scroll adapters of the views. */
public final class ScrollAdapters {
    /**
     * No instances: the class only offers its static factory.
     */
    private ScrollAdapters() {
    }

    /** The adapter of a list panel, which scrolls vertically. */
    public static ScrollAdapter create(ListPanel panel, Orientation orientation) {
        return new ScrollAdapter() {
            @Override
            public int getPosition() {
                return panel.getScrollPosition();
            }

            @Override
            public void setPosition(int position) {
                panel.setScrollPosition(position);
            }
        };
    }
}
