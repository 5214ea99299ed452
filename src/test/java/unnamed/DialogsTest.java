/*
 * Exercises two ButtonDialogs: the close confirmation from the started UI, and one built by hand
 * that reports the Mac platform. The shown helper reads the first node of the dialog's root panel
 * as its ButtonBar and lists each button's text, with a trailing dash on hidden ones. The answer
 * helper opens the dialog, presses one key and maps the result index through
 * DialogResult.values(), or returns null if the key left the dialog open. A fresh context is
 * started before and stopped after every test, so visibility changes made in one test do not leak
 * into the next.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.windowing_system.Platform;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DialogsTest {
    private AppContext context;
    private ButtonDialog dialog;

    @BeforeEach
    void boot() {
        context = AppContext.start();
        dialog = context.getUi().getCloseConfirmation();
    }

    @AfterEach
    void stop() throws InterruptedException {
        context.stop();
    }

    private static List<String> shown(ButtonDialog dialog) {
        // Relies on the button bar being node 0 of the root panel; a layout that put the content
        // first would make this cast fail.
        ButtonBar bar = (ButtonBar) ((Panel) dialog.getWidget()).getNodes().get(0);
        List<String> texts = new ArrayList<>();
        for (Button button : bar.getButtons()) {
            texts.add(button.getText() + (button.isVisible() ? "" : "-"));
        }
        return texts;
    }

    private DialogResult answer(Key key) {
        dialog.open();
        dialog.pressKey(key);
        // getResult is used as an ordinal into DialogResult, so the enum order must match the
        // dialog's result numbering. While the dialog stays open, null is returned instead of a
        // stale result.
        return dialog.isOpen() ? null : DialogResult.values()[dialog.getResult()];
    }

    @Test
    void theCloseConfirmationShowsItsButtonsAndEachKeyGivesItsResult() {
        assertTrue(dialog.getState());
        assertEquals(Platform.current(), dialog.getPlatform());
        if (Platform.current() != Platform.MAC) {
            // Button order depends on the platform, so this fixed order is checked only off Mac;
            // the next test covers the Mac order through an overridden getPlatform.
            assertEquals(List.of("OK-", "Yes", "No", "Apply-", "Hide-", "Continue-", "Close-", "Cancel"), shown(dialog));
        }
        assertEquals(DialogResult.YES, answer(Key.YES));
        assertEquals(DialogResult.NO, answer(Key.NO));
        assertEquals(DialogResult.CANCEL, answer(Key.ESCAPE));
        // Enter leaves this dialog open, so answer returns null rather than a result.
        assertNull(answer(Key.ENTER));
        assertEquals(new Timing(250, 400, 3000), dialog.getTiming());
    }

    @Test
    void onAMacCancelComesFirstAndButtonsFinishWithTheirResult() {
        // This dialog does not come from the UI, so it is built and packed by hand before its
        // button bar is read. The override makes it report MAC on any machine.
        ButtonDialog mac = new ButtonDialog() {
            @Override
            public Platform getPlatform() {
                return Platform.MAC;
            }
        };
        mac.build();
        mac.pack();
        // On Mac, Cancel leads and OK is visible while No and Yes are hidden, the reverse of the
        // close confirmation's default.
        assertEquals(List.of("Cancel", "OK", "No-", "Yes-", "Apply-", "Hide-", "Continue-", "Close-"), shown(mac));
        mac.setApplyVisible(true);
        ButtonBar bar = (ButtonBar) ((Panel) mac.getWidget()).getNodes().get(0);
        List<Button> buttons = bar.getButtons();
        // In the order listed above, index 4 is Apply, made visible just before. Index 6 is Close,
        // which is still hidden, so clicking it leaves the result at APPLY.
        buttons.get(4).click();
        assertEquals(DialogResult.APPLY, DialogResult.values()[mac.getResult()]);
        buttons.get(6).click();
        assertEquals(DialogResult.APPLY, DialogResult.values()[mac.getResult()]);
        // Setting the OK text value relabels the existing button in place, and that same button
        // object still answers OK when clicked.
        mac.getOkText().setValue("Bounce");
        assertEquals("Bounce", buttons.get(1).getText());
        buttons.get(1).click();
        assertEquals(DialogResult.OK, DialogResult.values()[mac.getResult()]);
    }

    @Test
    void escapeFallsBackInItsOrderAndEndsWithoutAResult() {
        dialog.setCancelVisible(false);
        // With Cancel hidden, Escape falls back to No. Hiding No and Yes and showing Close moves
        // it to Close, and then to Hide. As far as these steps show, the fallback order is Cancel,
        // No, Close, Hide.
        assertEquals(DialogResult.NO, answer(Key.ESCAPE));
        dialog.setNoVisible(false);
        dialog.setYesVisible(false);
        dialog.setCloseVisible(true);
        assertEquals(DialogResult.CLOSE, answer(Key.ESCAPE));
        dialog.setCloseVisible(false);
        dialog.setHideVisible(true);
        assertEquals(DialogResult.HIDE, answer(Key.ESCAPE));
        dialog.setHideVisible(false);
        dialog.open();
        dialog.pressKey(Key.ESCAPE);
        // With every fallback hidden, Escape still closes the dialog but leaves getResult at
        // NO_RESULT. Yes is also hidden now, so answer(Key.YES) leaves the dialog open and gives
        // null.
        assertFalse(dialog.isOpen());
        assertEquals(BaseDialog.NO_RESULT, dialog.getResult());
        assertNull(answer(Key.YES));
    }

    @Test
    void theContentGoesIntoItsPanelAndStylesReachEveryButton() {
        // setContent on the booted dialog throws IllegalStateException, while setContentWidget
        // places the widget in the content panel as its only node.
        assertThrows(IllegalStateException.class, () -> dialog.setContent(Panel.create()));
        TextBox text = TextBox.create();
        dialog.setContentWidget(text);
        assertEquals(List.of(text), ((Panel) dialog.getContent()).getNodes());
        ButtonStyle flat = new ButtonStyle("flat");
        dialog.setDialogStyle(new DialogStyle(new Style("content"), new Style("root"), flat));
        ButtonBar bar = (ButtonBar) ((Panel) dialog.getWidget()).getNodes().get(0);
        // Button styles come from the third part of the DialogStyle. The second setDialogStyle
        // passes null there and the buttons keep flat, so null leaves the previous button style in
        // place.
        assertTrue(bar.getButtons().stream().allMatch(button -> button.getCurrentStyle() == flat));
        assertEquals("root", ((Panel) dialog.getWidget()).getCurrentStyle().getName());
        dialog.setDialogStyle(new DialogStyle(new Style("content"), new Style("root"), null));
        assertTrue(bar.getButtons().stream().allMatch(button -> button.getCurrentStyle() == flat));
        // A widget of the wrong kind makes setContentWidget throw ClassCastException.
        assertThrows(ClassCastException.class, () -> dialog.setContentWidget(new Mixer()));
    }

    @Test
    void okInTheBounceDialogPerformsTheBounceAndCancelDoesNot(@TempDir Path dir) {
        Bounce bounce = (Bounce) BounceOperation.INSTANCE.newInstance();
        // The target lies in a JUnit temporary directory, so whether it exists tells whether the
        // bounce ran.
        File target = dir.resolve("ok.wav").toFile();
        bounce.setOptions(new BounceOptions(target, 10));
        bounce.showBounceDialog();
        // Escape answers CANCEL and writes no file. The second showBounceDialog resets the choice
        // to null, and only then does Enter answer OK and the file appear.
        bounce.getDialog().pressKey(Key.ESCAPE);
        assertSame(DialogResult.CANCEL, bounce.getDialog().getChoice());
        assertFalse(target.exists());
        bounce.showBounceDialog();
        assertNull(bounce.getDialog().getChoice());
        bounce.getDialog().pressKey(Key.ENTER);
        assertSame(DialogResult.OK, bounce.getDialog().getChoice());
        assertTrue(target.exists());
    }
}
