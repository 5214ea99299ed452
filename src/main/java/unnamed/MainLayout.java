/*
 * Binds the main window's view state to user settings. declareSettings registers nine named
 * settings with their defaults, and the constructor connects each of them to an apply method. Each
 * follow helper applies the current value once and then again on every change, so the layout
 * starts in step with the stored settings. A name for which findSetting returns null is skipped,
 * and that value is neither applied nor followed.
 */
package unnamed;

import com.drarovan.ramona.core.CoreHandle;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * The main window's view state, created by the boot. The values that are stored as user settings
 * follow their settings: a change of a setting is applied to the value and told to its listeners.
 */
public class MainLayout extends AbstractMainLayout implements CoreHandle {
    /** Declares the stored settings of the layout's values, with the layout's defaults. */
    public static void declareSettings(UserSettings settings) {
        settings.addInteger("scene_scroll_position", 0);
        settings.addBoolean("are_meters_visible", false);
        settings.addBoolean("is_clip_launcher_visible", true);
        settings.addBoolean("is_sends_section_visible", true);
        settings.addBoolean("is_io_section_visible", true);
        settings.addBoolean("is_device_chain_section_visible", true);
        settings.addBoolean("is_crossfade_section_visible", false);
        settings.addInteger("control_section_height", 200);
        settings.addBoolean("is_clip_launcher_big_height", false);
    }

    /** A layout whose stored values come from, and follow, these settings. */
    public MainLayout(UserSettings settings) {
        // Runs before the follow calls, which look up each setting through findSetting.
        useSettings(settings);
        followInteger("scene_scroll_position", this::applySceneScrollPosition);
        followBoolean("are_meters_visible", this::applyMetersVisible);
        followBoolean("is_clip_launcher_visible", this::applyClipLauncherVisible);
        followBoolean("is_sends_section_visible", this::applySendsSectionVisible);
        followBoolean("is_io_section_visible", this::applyIoSectionVisible);
        followBoolean("is_device_chain_section_visible", this::applyDeviceChainSectionVisible);
        followBoolean("is_crossfade_section_visible", this::applyCrossfadeSectionVisible);
        followInteger("control_section_height", this::applyControlSectionHeight);
        followBoolean("is_clip_launcher_big_height", this::applyClipLauncherBigHeight);
    }

    private void followBoolean(String name, Consumer<Boolean> apply) {
        BooleanParameter setting = findSetting(name);
        if (setting != null) {
            // The first apply happens here and not in a listener, so the layout takes on the
            // stored value before any change occurs.
            apply.accept(setting.getValue());
            // Boolean listeners read the new value from the event, cast to ChangeEvent, while the
            // integer listeners below read the setting again instead.
            setting.addListener(event -> apply.accept((Boolean) ((ChangeEvent) event).getValue()));
        }
    }

    private void followInteger(String name, IntConsumer apply) {
        IntegerParameter setting = findSetting(name);
        if (setting != null) {
            apply.accept(setting.getIntegerValue());
            // The setting is read again at call time, so the listener ignores the event's contents
            // and always applies the setting's current integer.
            setting.addListener(event -> apply.accept(setting.getIntegerValue()));
        }
    }
}
