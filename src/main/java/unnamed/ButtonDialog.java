/*
 * Builds a dialog whose root panel holds a bar of eight standard buttons, each of which ends the
 * dialog by passing its DialogResult ordinal to finish. Instances come from create, which runs
 * build and then pack. build makes the content panel, the button bar, the buttons and the key
 * bindings, and applyStyle, the visibility setters and setContentWidget all use fields that build
 * fills in. Each button's visibility follows a flag in the base class: the add methods copy the
 * flag once, and the overridden setters keep the button in step with it afterwards.
 */
package unnamed;

import com.drarovan.windowing_system.Platform;

public class ButtonDialog extends BaseDialog {
   /**
    * Holds only the button bar; the content panel goes to the base class through super.setContent,
    * and getWidget returns this panel.
    */
   private final Panel rootPanel = Panel.create();
   protected Button okButton;
   protected Button cancelButton;
   protected Button yesButton;
   protected Button noButton;
   protected Button applyButton;
   protected Button hideButton;
   protected Button closeButton;
   protected Button continueButton;
   /**
    * Assigned in build and never replaced, so every call to setContentWidget adds to the same
    * panel.
    */
   private Panel contentPanel;

   public static ButtonDialog create() {
      ButtonDialog dialog = new ButtonDialog();
      // pack follows build so that the size is worked out with the buttons and content panel
      // already in place.
      dialog.build();
      dialog.pack();

      // This check runs only when the JVM has assertions enabled.
      assert Checks.isValid(dialog.getState());

      return dialog;
   }

   protected ButtonDialog() {
   }

   protected final void build() {
      super.initialize();
      this.setUpWindow();
      this.contentPanel = Panel.create();
      this.contentPanel.setExpand(true);
      ButtonBar buttonBar = ButtonBar.create(7);
      buttonBar.setAlignment(0.5F);
      // The bar is added before any buttons, so the add methods fill a bar that is already in the
      // root panel.
      this.rootPanel.add(buttonBar);
      buttonBar.setHeight(this.getButtonHeight());
      // Custom buttons go in before the stretch, so they sit ahead of the flexible gap and the
      // standard buttons come after it.
      this.addCustomButtons(buttonBar);
      buttonBar.addStretch();
      this.buildButtons(buttonBar);
      // super is needed because this class's own setContent always throws.
      super.setContent(this.contentPanel);
      this.onKey(Key.ESCAPE, this::onEscape);
      // Enter does nothing while the ok button is hidden, so it can't accept through a button the
      // user can't see.
      this.onKey(Key.ENTER, () -> {
         if (this.okVisible) {
            this.accept();
         }

      });
      this.onKey(Key.YES, () -> {
         if (this.yesVisible) {
            this.yes();
         }

      });
      this.onKey(Key.NO, () -> {
         if (this.noVisible) {
            this.no();
         }

      });
      this.setTiming(new Timing(250L, 400L, 3000L));
   }

   @Override
   protected void applyStyle(DialogStyle style) {
      super.applyStyle(style);
      // contentPanel and the eight buttons must already exist, so this must only run after build.
      this.contentPanel.setStyle(style.getContentStyle());
      this.rootPanel.setStyle(style.getRootStyle());
      Style buttonStyle = style.getButtonStyle();
      // A style with no button style leaves each button's current style as it is.
      if (buttonStyle != null) {
         this.okButton.setStyle((ButtonStyle)buttonStyle);
         this.cancelButton.setStyle((ButtonStyle)buttonStyle);
         this.yesButton.setStyle((ButtonStyle)buttonStyle);
         this.noButton.setStyle((ButtonStyle)buttonStyle);
         this.applyButton.setStyle((ButtonStyle)buttonStyle);
         this.hideButton.setStyle((ButtonStyle)buttonStyle);
         this.closeButton.setStyle((ButtonStyle)buttonStyle);
         this.continueButton.setStyle((ButtonStyle)buttonStyle);
      }

   }

   @Override
   public void setContent(Widget content) {
      // Content must go through setContentWidget, which adds to the content panel and keeps the
      // button bar in place.
      throw new IllegalStateException("Use setContentWidget() instead");
   }

   @Override
   public void onEscape() {
      if (this.cancelVisible) {
         this.cancel();
      } else if (this.noVisible) {
         this.no();
      } else if (this.okVisible) {
         this.accept();
      } else if (this.closeVisible) {
         this.close();
      } else if (this.hideVisible) {
         this.hide();
      } else {
         super.onEscape();
      }

   }

   public void accept() {
      // The code is the enum's declaration index, so OK gives 0, CANCEL 1 and CONTINUE 7;
      // reordering DialogResult changes every code.
      this.finish(DialogResult.OK.ordinal());
   }

   public void cancel() {
      this.finish(DialogResult.CANCEL.ordinal());
   }

   public void yes() {
      this.finish(DialogResult.YES.ordinal());
   }

   public void no() {
      this.finish(DialogResult.NO.ordinal());
   }

   public void apply() {
      this.finish(DialogResult.APPLY.ordinal());
   }

   public void hide() {
      this.finish(DialogResult.HIDE.ordinal());
   }

   public void close() {
      this.finish(DialogResult.CLOSE.ordinal());
   }

   public void proceed() {
      this.finish(DialogResult.CONTINUE.ordinal());
   }

   /**
    * The order of the add calls is the left-to-right order in the bar; hidden buttons are still
    * added.
    */
   protected void buildButtons(ButtonBar buttonBar) {
      // On this platform the cancel button comes first, elsewhere it comes last.
      if (this.getPlatform() == Platform.MAC) {
         this.addCancelButton(buttonBar);
         this.addOkButton(buttonBar);
         this.addNoButton(buttonBar);
         this.addYesButton(buttonBar);
         this.addApplyButton(buttonBar);
         this.addHideButton(buttonBar);
         this.addContinueButton(buttonBar);
         this.addCloseButton(buttonBar);
      } else {
         this.addOkButton(buttonBar);
         this.addYesButton(buttonBar);
         this.addNoButton(buttonBar);
         this.addApplyButton(buttonBar);
         this.addHideButton(buttonBar);
         this.addContinueButton(buttonBar);
         this.addCloseButton(buttonBar);
         this.addCancelButton(buttonBar);
      }

   }

   /**
    * Empty hook; subclasses add extra buttons here, and they land before the stretch.
    */
   protected void addCustomButtons(ButtonBar buttonBar) {
   }

   protected void addCloseButton(ButtonBar buttonBar) {
      this.closeButton = this.createButton(Localization.get("dialog.close"));
      this.closeButton.setAction(this::close);
      // The text property is bound to getCloseText, so the label can follow that value instead of
      // keeping only the localized string passed in.
      this.bindText(this.closeButton.textProperty(), this.getCloseText());
      // Copies the flag only once; later changes reach the button through setCloseVisible.
      this.closeButton.setVisible(this.closeVisible);
      buttonBar.add(this.closeButton);
   }

   protected void addHideButton(ButtonBar buttonBar) {
      this.hideButton = this.createButton(Localization.get("dialog.hide"));
      this.hideButton.setAction(this::hide);
      this.bindText(this.hideButton.textProperty(), this.getHideText());
      this.hideButton.setVisible(this.hideVisible);
      buttonBar.add(this.hideButton);
   }

   protected void addApplyButton(ButtonBar buttonBar) {
      this.applyButton = this.createButton(Localization.get("dialog.apply"));
      this.applyButton.setAction(this::apply);
      this.bindText(this.applyButton.textProperty(), this.getApplyText());
      this.applyButton.setVisible(this.applyVisible);
      buttonBar.add(this.applyButton);
   }

   protected void addNoButton(ButtonBar buttonBar) {
      this.noButton = this.createButton(Localization.get("dialog.no"));
      this.noButton.setAction(this::no);
      this.bindText(this.noButton.textProperty(), this.getNoText());
      this.noButton.setVisible(this.noVisible);
      buttonBar.add(this.noButton);
   }

   /**
    * Like every standard button, this one takes its visibility from its flag when created.
    */
   protected void addYesButton(ButtonBar buttonBar) {
      this.yesButton = this.createButton(Localization.get("dialog.yes"));
      this.yesButton.setAction(this::yes);
      this.bindText(this.yesButton.textProperty(), this.getYesText());
      this.yesButton.setVisible(this.yesVisible);
      buttonBar.add(this.yesButton);
   }

   protected void addCancelButton(ButtonBar buttonBar) {
      this.cancelButton = this.createButton(Localization.get("dialog.cancel"));
      this.cancelButton.setAction(this::cancel);
      this.bindText(this.cancelButton.textProperty(), this.getCancelText());
      this.cancelButton.setVisible(this.cancelVisible);
      buttonBar.add(this.cancelButton);
   }

   protected void addOkButton(ButtonBar buttonBar) {
      this.okButton = this.createButton(Localization.get("dialog.ok"));
      this.okButton.setAction(this::accept);
      this.bindText(this.okButton.textProperty(), this.getOkText());
      this.okButton.setVisible(this.okVisible);
      buttonBar.add(this.okButton);
   }

   protected void addContinueButton(ButtonBar buttonBar) {
      this.continueButton = this.createButton(Localization.get("dialog.continue"));
      this.continueButton.setAction(this::proceed);
      this.bindText(this.continueButton.textProperty(), this.getContinueText());
      this.continueButton.setVisible(this.continueVisible);
      buttonBar.add(this.continueButton);
   }

   /**
    * Gives each button the dialog's button width and height, so every standard button is the same
    * size.
    */
   protected Button createButton(String text) {
      Button button = Button.create(text);
      button.setWidth(this.getButtonWidth());
      button.setHeight(this.getButtonHeight());
      // Falls back to the button's default style when the dialog has no style yet or its style has
      // no button style.
      Style buttonStyle = this.getStyle() != null ? this.getStyle().getButtonStyle() : null;
      if (buttonStyle != null) {
         button.setStyle((ButtonStyle)buttonStyle);
      }

      return button;
   }

   @Override
   protected void setOkVisible(boolean visible) {
      super.setOkVisible(visible);
      // Reads the field after super has set it, so the button matches whatever value the base
      // class stored. The button must already exist, so these setters are only for use after
      // build.
      this.okButton.setVisible(this.okVisible);
   }

   @Override
   protected void setCancelVisible(boolean visible) {
      super.setCancelVisible(visible);
      this.cancelButton.setVisible(this.cancelVisible);
   }

   @Override
   protected void setYesVisible(boolean visible) {
      super.setYesVisible(visible);
      this.yesButton.setVisible(this.yesVisible);
   }

   @Override
   protected void setNoVisible(boolean visible) {
      super.setNoVisible(visible);
      this.noButton.setVisible(this.noVisible);
   }

   @Override
   protected void setApplyVisible(boolean visible) {
      super.setApplyVisible(visible);
      this.applyButton.setVisible(this.applyVisible);
   }

   @Override
   protected void setCloseVisible(boolean visible) {
      super.setCloseVisible(visible);
      this.closeButton.setVisible(this.closeVisible);
   }

   @Override
   protected void setHideVisible(boolean visible) {
      super.setHideVisible(visible);
      this.hideButton.setVisible(this.hideVisible);
   }

   @Override
   protected void setContinueVisible(boolean visible) {
      super.setContinueVisible(visible);
      this.continueButton.setVisible(this.continueVisible);
   }

   public void setContentWidget(BaseNode widget) {
      // Throws ClassCastException if the node is not a Widget; each call adds one more child and
      // replaces nothing.
      this.contentPanel.add((Widget)widget);
   }

   @Override
   public BaseNode getWidget() {
      // Returns the root panel, which holds only the button bar.
      return this.rootPanel;
   }
}
