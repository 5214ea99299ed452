package unnamed;

/** Stand-in for one LED of the hardware controller: it keeps the colour last sent to it. */
public class Led {
    private LedColor color;

    public void setColor(LedColor color) {
        this.color = color;
    }

    public void turnOff() {
        color = null;
    }

    /** The colour shown, or null when the LED is off. */
    public LedColor getColor() {
        return color;
    }

    public boolean isOn() {
        return color != null;
    }
}
