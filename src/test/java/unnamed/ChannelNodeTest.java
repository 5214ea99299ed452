/*
 * Checks how a track channel builds its display label. The label is the base name, with " off"
 * added while the channel is switched off. Renaming changes only the base part of the label.
 * Adding a child does not change the label. The rename is recorded as an undo step on the
 * "base_name" property.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.List;
import org.junit.jupiter.api.Test;

class ChannelNodeTest {

    @Test
    void theTrackChannelLabelIsItsBaseNamePlusTheSuffixOfItsState() throws Exception {
        AppContext context = AppContext.start();
        TrackChannel channel = context.getTracks().getChannel();
        assertSame(context.getTracks().getTrack(), channel.getParentObject());
        assertEquals("Track 1", channel.getDisplayLabel());
        channel.switchState(false);
        assertEquals("Track 1 off", channel.getDisplayLabel());
        channel.rename("Bass");
        assertEquals("Bass off", channel.getDisplayLabel());
        channel.switchState(true);
        // Adding a child leaves the label alone, so the last undo step is still the rename to
        // "Bass".
        channel.onChildAdded(new TrackChannel("Sub"));
        assertEquals("Bass", channel.getDisplayLabel());
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        assertEquals(new UndoContext.Step(new PropertyRef(channel, "base_name"), "Bass"), history.get(history.size() - 1));
        context.stop();
    }
}
