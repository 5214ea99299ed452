/*
 * Builds the node for a toggle widget and picks its shape from the widget's toggle style and the
 * kind of its signal. Checkbox style with a boolean signal gives a row made of an image button and
 * a bound text label. Checkbox style with any other signal gives an empty node. In other styles, a
 * boolean signal gives a configured image button, and any other signal gives a button
 * configuration whose value is bound to a parameter or to the widget's default value.
 * configureToggle applies icon, label, style class, colours and layout to both non-checkbox
 * shapes, and build is the generic entry point that calls buildToggle.
 */
package unnamed;

public class ToggleControlFactory extends ControlFactory
{

    @Override
    public int getTypeId ()
    {
        return 1702;
    }


    public BaseNode buildToggle (final ToggleWidget widget, final LayoutContext layoutContext)
    {
        final Signal signal = widget.getSignal ();
        final ToggleStyle toggleButtonStyle = widget.getToggleStyle ();
        // Checkbox style returns from this block in every case and never reaches configureToggle.
        // Its icon, style class, colour mode and layout hint are therefore not applied.
        if (toggleButtonStyle == ToggleStyle.CHECKBOX) {
            if (signal instanceof BooleanSignal) {
                final ImageButton imageButtonBuilder = ImageButton.create ();
                imageButtonBuilder.setInverted (widget.isInverted ());
                imageButtonBuilder.setSignal ((BooleanSignal) signal);
                final ImageElement imageElement = ImageElement.of (imageButtonBuilder, 2);
                imageElement.setHorizontalAlignment (Alignment.CENTER);
                imageElement.setVerticalAlignment (Alignment.CENTER);
                final ButtonConfig imageButtonStyle = imageButtonBuilder.getStyle ();
                // The button's image property is bound to a CheckboxImageBinding over the button's
                // own value property, given the two checkbox image file names.
                ButtonConfig.bind (imageButtonStyle.imageProperty (), new CheckboxImageBinding (imageButtonStyle.valueProperty (), "checkbox_off.svg", "checkbox_on.svg"));
                final TextBox textBox = TextBox.create ();
                // The label is bound through bindProperty, not copied once, so the text box
                // follows later label changes in the same way as the other bound properties here.
                bindProperty (textBox.textProperty (), widget, widget.getLabel ());
                final Row row = Row.of (4, imageElement, NodeWrapper.wrap (textBox, true, false));
                row.setBaseline (0.5f);
                return row;
            }
            else {
                // A checkbox needs a BooleanSignal. Any other signal, including null (instanceof
                // is false for null), produces an empty node instead of a control.
                return EmptyNode.create ();
            }
        }

        if (signal instanceof BooleanSignal)
        {
            final ImageButton imageButtonBuilder = ImageButton.create ();
            imageButtonBuilder.setInverted (widget.isInverted ());
            imageButtonBuilder.setSignal ((BooleanSignal) signal);
            final ButtonConfig imageButtonStyle = imageButtonBuilder.getStyle ();
            this.configureToggle (widget, imageButtonStyle);
            // Margins are set to zero after configureToggle has run, so this setting is applied
            // last for the image-button shape.
            imageButtonStyle.setMargins (Margins.zero ());
            return imageButtonBuilder;
        }

        final ButtonConfig buttonStyle = ButtonConfig.create ();
        this.configureToggle (widget, buttonStyle);

        // A parameter signal binds the value to the parameter, wrapped in InvertedParameter when
        // the widget is inverted. A null signal binds the value to the widget's default value. Any
        // other non-boolean signal leaves the value unbound.
        if (signal instanceof ParameterSignal)
        {
            final com.drarovan.ramona.core.BooleanParamRef parameter = ((ParameterSignal) signal).getParameter ();
            buttonStyle.bindValue (buttonStyle.valueProperty (), widget.isInverted () ? new InvertedParameter (parameter) : parameter);
        }
        else if (signal == null)
        {
            bindProperty (buttonStyle.valueProperty (), widget, widget.getDefaultValue ());
        }

        return buttonStyle;
    }


    /**
     * Applies the settings shared by both non-checkbox shapes. Content type decides what is shown:
     * anything other than TEXT may get an icon, and anything other than ICON gets the label, so a
     * content type that is neither gets both.
     */
    private void configureToggle (final ToggleWidget widget, final ButtonConfig buttonStyle)
    {
        final StyleRegistry styles = this.getContext ().getStyles ();
        if (widget.getContentType () != ContentType.TEXT)
        {
            final String iconPath = widget.getIcon ();
            // An empty icon path sets no icon. A non-empty path gets the device/ prefix, so for
            // example knob.svg becomes device/knob.svg.
            if (!iconPath.isEmpty ())
                buttonStyle.setIcon ("device/" + iconPath);
        }
        if (widget.getContentType () != ContentType.ICON)
            bindProperty (buttonStyle.labelProperty (), widget, widget.getLabel ());

        // Each listed toggle style maps to a named style class looked up in the context's
        // registry. A style with no case falls to default and keeps whatever class the button
        // already has.
        switch (widget.getToggleStyle ())
        {
            case BUTTON:
                buttonStyle.setStyleClass ( (StyleClass) styles.lookup ("Default (narrow)"));
                break;
            case DISPLAY_BUTTON:
                buttonStyle.setStyleClass ( (StyleClass) styles.lookup ("Display"));
                break;
            case INSIDE_DISPLAY:
                buttonStyle.setStyleClass ( (StyleClass) styles.lookup ("Inside Display"));
                break;
            case BORDERLESS_BUTTON:
                buttonStyle.setStyleClass ( (StyleClass) styles.lookup ("Borderless"));
                break;
            case BORDERLESS_HOVER:
                buttonStyle.setStyleClass ( (StyleClass) styles.lookup ("Borderless Hover"));
                break;
            default:
                break;
        }

        // Only a non-default colour mode installs a ButtonStateManager, built from the value
        // property, the theme's highlight and a colour scheme from ToggleSupport. The same manager
        // drives both background and border.
        if (widget.getColorMode () != ColorMode.DEFAULT)
        {
            final ButtonStateManager buttonStateManager = new ButtonStateManager (buttonStyle.valueProperty (), buttonStyle.getTheme ().getHighlight (), ToggleSupport.createColorScheme (widget, widget.getColor (), this.getEnvironment ()));
            ButtonConfig.bind (buttonStyle.backgroundProperty (), buttonStateManager);
            ButtonConfig.bind (buttonStyle.borderProperty (), buttonStateManager);
        }

        // The layout is set last, computed from the already configured button and the widget's
        // layout hint.
        buttonStyle.setLayout ((LayoutSpec) ToggleSupport.createLayout (buttonStyle, widget.getLayoutHint ()));
    }

    @Override
    public String getName ()
    {
        return "Toggle";
    }

    @Override
    public BaseNode build (final WidgetDescriptor descriptor, final LayoutContext layoutContext)
    {
        // The descriptor must be a ToggleWidget; any other type throws ClassCastException at this
        // cast.
        return this.buildToggle ((ToggleWidget) descriptor, layoutContext);
    }
}
