/*
 * Tests UI controls against the settings and parameters they drive. Toolbar toggles and layout
 * setters write named user settings, and changes to those settings flow back to the controls.
 * Control factories turn toggle descriptors into buttons according to their style, inversion, icon
 * and signal. Grid pads and side buttons show and set each track's pan. Automation recorders turn
 * pan changes made while the transport records into clip points and segments.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.BooleanParamRef;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ControlsTest {
    /**
     * One fixed layout context, 400 wide, shared by every factory build in the tests.
     */
    private static final LayoutContext LAYOUT = new LayoutContext(400);
    private AppContext context;
    private UiBoot ui;

    @BeforeEach
    void boot() {
        context = AppContext.start();
        ui = context.getUi();
    }

    @AfterEach
    void stop() throws InterruptedException {
        context.stop();
    }

    /**
     * Looks up a user setting by name and casts it, so the name must belong to a boolean setting.
     */
    private BooleanParameter setting(String name) {
        return (BooleanParameter) context.getPreferences().getUserSettings().find(name);
    }

    @Test
    void theToolbarTogglesDriveTheLayoutSettings() {
        List<Widget> toggles = ui.getToolbar().getNodes();
        Row checkbox = (Row) toggles.get(0);
        assertEquals(0.5f, checkbox.getBaseline());
        // The checkbox row keeps its image button inside the first node and its label text box
        // inside the second node.
        ImageButton image = (ImageButton) ((ImageElement) checkbox.getNodes().get(0)).getNodes().get(0);
        TextBox label = (TextBox) ((NodeWrapper) checkbox.getNodes().get(1)).getNodes().get(0);
        assertEquals("Meters", label.textProperty().getValue());
        assertEquals("checkbox_off.svg", image.getStyle().imageProperty().getValue());
        // Clicking the checkbox switches its image to the on state and makes the meters visible.
        image.click();
        assertEquals("checkbox_on.svg", image.getStyle().imageProperty().getValue());
        assertTrue(ui.getMainLayout().isMetersVisible());

        ButtonConfig clipLauncher = (ButtonConfig) toggles.get(1);
        assertEquals("Default (narrow)", clipLauncher.getStyleClass().name());
        assertEquals("Clip Launcher", clipLauncher.labelProperty().getValue());
        assertEquals(true, clipLauncher.valueProperty().getValue());
        // Clicking the button hides the clip launcher; writing the setting back to true updates
        // the button, so the setting stays the source of both.
        clipLauncher.click();
        assertFalse(ui.getMainLayout().isClipLauncherVisible());
        setting("is_clip_launcher_visible").setValue(true);
        assertEquals(true, clipLauncher.valueProperty().getValue());
    }

    @Test
    void eachToggleStyleBuildsItsControl() {
        ControlFactories factories = ui.getControlFactories();
        assertEquals("Toggle", factories.find(1702).getName());
        BooleanParameter bypass = new BooleanParameter(null, "bypass", false);
        BooleanParamRef ref = new BooleanParamRef(bypass, "value");

        // An inverted display button with icon content shows an empty label and a "device/"
        // prefixed icon with zero margins. It shows true while the bypass parameter is false, and
        // a click sets bypass to true.
        ImageButton display = (ImageButton) factories.build(new ToggleWidget("On", new BooleanSignal(bypass.valueModel()),
                ToggleStyle.DISPLAY_BUTTON).setInverted(true).setIcon("power.svg").setContentType(ContentType.ICON), LAYOUT);
        ButtonConfig look = display.getStyle();
        assertEquals("Display", look.getStyleClass().name());
        assertEquals("device/power.svg", look.getIcon());
        assertEquals("", look.labelProperty().getValue());
        assertEquals(Margins.zero(), look.getMargins());
        assertEquals(new LayoutSpec("", true, false), look.getLayout());
        assertEquals(true, look.valueProperty().getValue());
        display.click();
        assertTrue(bypass.getValue());

        Color red = new Color(255, 0, 0);
        // Bypass is now true, so the inverted button shows false. The chosen color goes to the
        // border while the background keeps the standard theme color, and a click sets bypass back
        // to false.
        ButtonConfig inverted = (ButtonConfig) factories.build(new ToggleWidget("Mute", new ParameterSignal(ref),
                ToggleStyle.INSIDE_DISPLAY).setInverted(true).setColor(red), LAYOUT);
        assertEquals("Inside Display", inverted.getStyleClass().name());
        assertEquals(false, inverted.valueProperty().getValue());
        assertEquals(ButtonTheme.STANDARD.getBackground(), inverted.backgroundProperty().getValue());
        inverted.click();
        assertFalse(bypass.getValue());
        assertEquals(red, inverted.borderProperty().getValue());

        // PLAIN has no style class. Without a signal, the descriptor's default value true is
        // shown; an unrecognised signal shows false, and a checkbox with no signal builds an
        // EmptyNode.
        String[] classes = {null, "Borderless", "Borderless Hover"};
        ToggleStyle[] styles = {ToggleStyle.PLAIN, ToggleStyle.BORDERLESS_BUTTON, ToggleStyle.BORDERLESS_HOVER};
        for (int i = 0; i < styles.length; i++) {
            ButtonConfig plain = (ButtonConfig) factories.build(new ToggleWidget("x", null, styles[i]).setDefaultValue(true), LAYOUT);
            assertEquals(classes[i], plain.getStyleClass() == null ? null : plain.getStyleClass().name());
            assertEquals(true, plain.valueProperty().getValue());
        }
        ButtonConfig unbound = (ButtonConfig) factories.build(new ToggleWidget("x", new Signal() { }, ToggleStyle.BUTTON), LAYOUT);
        assertEquals(false, unbound.valueProperty().getValue());
        assertInstanceOf(EmptyNode.class, factories.build(new ToggleWidget("x", null, ToggleStyle.CHECKBOX), LAYOUT));
    }

    @Test
    void aDescriptionWithoutAFactoryIsRefused() {
        ControlFactories factories = ui.getControlFactories();
        WidgetDescriptor knob = new WidgetDescriptor() {
            @Override
            public int getTypeId() {
                return 1;
            }
        };
        // Type id 1 has no factory, so the build is refused; handing a non-toggle descriptor
        // straight to the toggle factory 1702 fails its cast instead.
        assertThrows(IllegalArgumentException.class, () -> factories.build(knob, LAYOUT));
        assertThrows(ClassCastException.class, () -> factories.find(1702).build(knob, LAYOUT));
    }

    @Test
    void thePanPadsShowEachTracksPanAndAPadPressSetsIt() {
        GridController grid = ui.getController();
        Track first = ui.getMixer().getTrack(0);
        LedColor red = LedColor.fromRgb(255, 0, 0);
        assertEquals(red, grid.getSideButton(7).getColor());
        assertEquals(LedColor.fromRgb(255, 85, 127), grid.getButton(5).getColor());

        // Row 7 shows the first track and row 6 the second. Pan 0.5 lights pads 4 and 5 of row 7
        // and dims side button 7 to 0.2 brightness.
        first.setPan(0.5);
        assertEquals(LedColor.dimmed(red, 0.2f), grid.getSideButton(7).getColor());
        for (int column = 0; column < 8; column++) {
            assertEquals(column == 4 || column == 5, grid.getPad(column, 7).isOn(), "column " + column);
        }
        // A pad sets pan to column / 3.5 - 1: column 0 gives -1.0, which lights columns 0 to 3,
        // and column 6 gives 6 / 3.5 - 1, about 0.714.
        grid.pressPad(0, 6, 100);
        assertEquals(-1.0, ui.getMixer().getTrack(1).getPan());
        for (int column = 0; column < 8; column++) {
            assertEquals(column < 4, grid.getPad(column, 6).isOn(), "column " + column);
        }
        grid.pressPad(6, 7, 100);
        assertEquals(6 / 3.5 - 1, first.getPan(), 1e-9);
        // The side button resets the pan to 0, restores full red and turns off every pad in the
        // row; the pan change is the last undo step.
        grid.pressSideButton(7);
        assertEquals(0.0, first.getPan());
        assertEquals(red, grid.getSideButton(7).getColor());
        assertTrue(List.of(0, 1, 2, 3, 4, 5, 6, 7).stream().noneMatch(column -> grid.getPad(column, 7).isOn()));
        List<com.drarovan.ramona.core.UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        assertEquals(new com.drarovan.ramona.core.PropertyRef(first, "pan"), history.get(history.size() - 1).ref());

        GridLayer pan = ui.getLayers().getActiveLayer();
        // Deactivating the active pan layer dims grid button 5 to 0.1 brightness.
        pan.deactivate();
        assertEquals(LedColor.dimmed(LedColor.fromRgb(255, 85, 127), 0.1f), grid.getButton(5).getColor());
    }

    @Test
    void recordingPanChangesWritesAutomationPointsInOrder() {
        Transport transport = ui.getTransport();
        Track track = ui.getMixer().getTrack(2);
        AutomationRecorder recorder = ui.getRecorders().get(2);
        track.setPan(-0.5);
        // A pan change while the transport is not recording creates no lane control.
        assertNull(recorder.getControl());

        transport.setRecording(true);
        transport.setPosition(1.0);
        // The first change while recording creates the control and a clip in lane 0, 0. The
        // invalidate is counted once on the clip's automation.
        track.setPan(-0.25);
        TrackLaneControl control = recorder.getControl();
        assertSame(control, recorder.getAttachedControl());
        control.invalidate();
        RecordedClip clip = (RecordedClip) control.getClip();
        assertEquals(List.of(clip), track.getTimeline().getLanes().getLane(0, 0, false).getClips());
        transport.setPosition(1.5);
        track.setPan(0.25);
        transport.setPosition(2.001);
        track.setPan(0.75);
        // Stepping back from 2.001 to 2.0 keeps the same clip; the point at 2.0 with 0.8 ends the
        // recording and the 0.75 written at 2.001 is not kept.
        transport.setPosition(2.0);
        track.setPan(0.8);
        transport.setRecording(false);

        List<ParameterEventRef> points = clip.getAutomation().getPoints().asList();
        assertEquals(3, points.size());
        assertEquals(List.of(1.0, 1.5, 2.0), points.stream().map(ParameterEventRef::getPosition).toList());
        assertEquals(List.of(-0.25, 0.25, 0.8), points.stream().map(ParameterEventRef::getValue).toList());
        assertEquals(2.0, clip.getEnd());
        assertEquals(0.8, clip.getLastValue());
        assertFalse(clip.isRecording());
        assertEquals(1, clip.getAutomation().getInvalidations());
        // Stopping closes one segment, which ends at position 2.0.
        assertEquals(1, recorder.getSegments().size());
        assertEquals(2.0, recorder.getSegments().get(0)[0]);
    }

    @Test
    void aLowerValueWithinAStepAndAMoveBackRecordWithoutErrorAndFinishAtTheLastPoint() {
        Transport transport = ui.getTransport();
        Track track = ui.getMixer().getTrack(1);
        AutomationRecorder recorder = ui.getRecorders().get(1);
        transport.setRecording(true);
        transport.setPosition(6.0);
        // Within one step at 6.0, the first value 0.9 stays at 6.0, and the last value 0.85 goes
        // to 6.0 + STEP; the 0.8 written in between is dropped.
        track.setPan(0.9);
        track.setPan(0.8);
        track.setPan(0.85);
        RecordedClip first = (RecordedClip) recorder.getControl().getClip();
        // Moving back from 6.0 to 4.0 closes the first clip and starts a second one in the same
        // lane. Each segment records its end position and last value.
        transport.setPosition(4.0);
        track.setPan(0.5);
        RecordedClip second = (RecordedClip) recorder.getControl().getClip();
        transport.setPosition(4.5);
        track.setPan(0.6);
        transport.setRecording(false);

        double next = 6.0 + TimeGrid.STEP;
        assertEquals(List.of(6.0, next), first.getAutomation().getPoints().asList().stream().map(ParameterEventRef::getPosition).toList());
        assertEquals(List.of(0.9, 0.85), first.getAutomation().getPoints().asList().stream().map(ParameterEventRef::getValue).toList());
        assertFalse(first.isRecording());
        assertEquals(List.of(first, second), track.getTimeline().getLanes().getLane(0, 0, false).getClips());
        assertEquals(List.of(4.0, 4.5), second.getAutomation().getPoints().asList().stream().map(ParameterEventRef::getPosition).toList());
        assertFalse(second.isRecording());
        assertEquals(2, recorder.getSegments().size());
        assertArrayEquals(new double[] {next, 0.85}, recorder.getSegments().get(0));
        assertArrayEquals(new double[] {4.5, 0.6}, recorder.getSegments().get(1));
    }

    @Test
    void aLaneControlRefusesAWrongStartAndRemembersARepaint() {
        AutomationRecorder recorder = ui.getRecorders().get(0);
        // A start of 0.01 is refused while 1.0 is accepted.
        assertThrows(AssertionError.class, () -> new TrackLaneControl(recorder, 0.01, 10, recorder));
        TrackLaneControl control = new TrackLaneControl(recorder, 1.0, 10, recorder);
        // An invalidate made before a page is attached is remembered and applied to the clip when
        // the page attaches.
        control.invalidate();
        RecordedClip clip = new RecordedClip(0.0, 0.0, RecordMode.SMOOTHED);
        control.attachPage(clip);
        assertEquals(1, clip.getAutomation().getInvalidations());
        // Extending moves the end to 0.5 but leaves the last value at 0.0. Extending backwards or
        // attaching a second page raises AssertionError. After finishSegment, a further extend
        // leaves the end at 0.5 and the clip holds three points.
        control.extendTo(0.5, 0.2);
        assertEquals(0.5, clip.getEnd());
        assertEquals(0.0, clip.getLastValue());
        assertThrows(AssertionError.class, () -> control.extendTo(0.25, 0.3));
        assertThrows(AssertionError.class, () -> control.attachPage(new RecordedClip(1.0, 0.0, RecordMode.RAW)));
        control.finishSegment(0.5, 0.2);
        control.extendTo(1.0, 0.4);
        assertEquals(0.5, clip.getEnd());
        assertEquals(3, clip.getAutomation().getPoints().size());
    }

    @Test
    void aLayoutValueGoesThroughItsStoredSettingToTheListeners() {
        MainLayout layout = ui.getMainLayout();
        // The main layout is one of the document's children and starts with a control section
        // height of 200.
        assertSame(layout, context.getDocument().getChildren().stream().filter(MainLayout.class::isInstance).findFirst().orElseThrow());
        assertEquals(200, layout.getControlSectionHeight());
        List<Object> events = new java.util.ArrayList<>();
        layout.addClipLauncherVisibleListener(events::add);
        layout.setClipLauncherVisible(false);
        // The repeated false is no change, so exactly one event is sent, naming the layout's
        // parameter with false as the new value and true as the old one.
        layout.setClipLauncherVisible(false);
        assertFalse(setting("is_clip_launcher_visible").getValue());
        assertFalse(layout.isClipLauncherVisible());
        assertEquals(1, events.size());
        ChangeEvent event = (ChangeEvent) events.get(0);
        assertEquals(layout.clipLauncherVisibleParam(), event.getRef());
        assertEquals(false, event.getValue());
        assertEquals(true, event.getOldValue());

        // The height is stored in an integer user setting, and its undo step holds the value as a
        // long, 320L.
        layout.setControlSectionHeight(320);
        assertEquals(320, layout.getControlSectionHeight());
        assertEquals(320, ((IntegerParameter) context.getPreferences().getUserSettings().find("control_section_height")).getIntegerValue());
        List<com.drarovan.ramona.core.UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        assertEquals(320L, history.get(history.size() - 1).value());

        layout.setMixerVisible(false);
        assertFalse(layout.isMixerVisible());
        assertSame(layout, layout.getHandle());
        assertSame(ObjectType.INSTANCE, layout.getTypeSpec());
    }

    @Test
    void aLockedSettingDropsTheValueAndAReleasedLayoutKeepsNoListeners() {
        MainLayout layout = ui.getMainLayout();
        // With the setting locked, the layout drops the write and the meters stay hidden.
        setting("are_meters_visible").setSettable(false);
        layout.setMetersVisible(true);
        assertFalse(layout.isMetersVisible());
        ValueListener listener = event -> { };
        layout.addBrowserVisibleListener(listener);
        layout.removeBrowserVisibleListener(listener);
        layout.addBrowserVisibleListener(listener);
        // Releasing keeps no listeners; a second release or adding a listener afterwards raises
        // AssertionError.
        layout.release();
        assertTrue(layout.isReleased());
        assertThrows(AssertionError.class, layout::release);
        assertThrows(AssertionError.class, () -> layout.addBrowserVisibleListener(listener));
    }
}
