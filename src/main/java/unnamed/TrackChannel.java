/*
 * A channel node whose base name follows the track and whose label gains an "off" suffix while its
 * state is off.
 */
package unnamed;

/** The mixer channel of a track: named after the track, its label says "off" while its state is off. */
public class TrackChannel extends ChannelNode {
    public TrackChannel(String name) {
        setBaseName(name);
    }

    public void rename(String name) {
        setBaseName(name);
    }

    /** Applies the channel's state and shows it in the label. */
    public void switchState(boolean on) {
        updateWith(on);
    }

    @Override
    protected String getLabelSuffix() {
        // Null while the state is on means no suffix is added to the label.
        return isStateOn() ? null : "off";
    }
}
