/*
 * Builds one listened setting for each size and each resizing flag in the constructor, and
 * registers each one with addParameter under its name. When a setting's value changes, the
 * listener casts the new value and passes it to the matching apply method, so the field follows
 * the setting from then on.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

import java.util.function.Consumer;
import java.util.function.LongConsumer;

/**
 * The UI settings of a parameter: the concrete AbstractParameter3. Its sizes and resizing flags are
 * user settings, held under their names; a change of a setting is taken over by the field.
 */
public class ParameterHandle3 extends AbstractParameter3 implements ModelElement, CoreObject {
    public ParameterHandle3() {
        routeSize("user_defined_pixel_width", this::applyPixelWidth);
        routeSize("user_defined_dip_width", this::applyDipWidth);
        routeSize("user_defined_pixel_height", this::applyPixelHeight);
        routeSize("user_defined_dip_height", this::applyDipHeight);
        // The two flags start from isHorizResizing() and isVertResizing() as read during
        // construction, so the inherited state must already be set by the superclass constructor.
        // The four sizes start at 0.
        routeFlag("is_horiz_resizing_enabled", isHorizResizing(), this::applyHorizResizing);
        routeFlag("is_vert_resizing_enabled", isVertResizing(), this::applyVertResizing);
    }

    private void routeSize(String name, LongConsumer field) {
        IntegerParameter setting = new IntegerParameter(name, 0, true);
        // The cast assumes every event is a ChangeEvent that carries a Long. Any other event or
        // value type throws ClassCastException, and a null value throws NullPointerException when
        // it is unboxed for the LongConsumer.
        setting.addValueListener(event -> field.accept((Long) ((ChangeEvent) event).getValue()));
        addParameter(name, setting);
    }

    private void routeFlag(String name, boolean value, Consumer<Boolean> field) {
        BooleanParameter setting = new BooleanParameter(name, value, true);
        // The Boolean is passed on boxed, so a null value reaches the apply method as null rather
        // than failing here.
        setting.addValueListener(event -> field.accept((Boolean) ((ChangeEvent) event).getValue()));
        addParameter(name, setting);
    }
}
