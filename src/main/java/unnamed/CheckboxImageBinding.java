/*
 * Keeps an image path in step with a boolean model and swaps the path whenever that model reports
 * a change.
 */
package unnamed;

/** The image of a checkbox: one path while its value is off, the other while it is on. */
public class CheckboxImageBinding extends ValueModel {
    public CheckboxImageBinding(ValueModel value, String offImage, String onImage) {
        // Only Boolean.TRUE selects onImage, so null or any non-Boolean value shows offImage.
        super("image", Boolean.TRUE.equals(value.getValue()) ? onImage : offImage);
        value.addListener(event -> setValue(Boolean.TRUE.equals(((ChangeEvent) event).getValue()) ? onImage : offImage));
    }
}
