/*
 * The static factory builds the element and then adds the image as its child. Padding is fixed
 * from then on, while both alignments start at START and can be changed later.
 */
package unnamed;

/** A node that shows an image node with padding, aligned in its space. */
public class ImageElement extends Widget {
    private final int padding;
    private Alignment horizontalAlignment = Alignment.START;
    private Alignment verticalAlignment = Alignment.START;

    private ImageElement(int padding) {
        this.padding = padding;
    }

    public static ImageElement of(Widget image, int padding) {
        ImageElement element = new ImageElement(padding);
        // The image becomes a child through Widget's add, after the padding is set.
        element.add(image);
        return element;
    }

    public void setHorizontalAlignment(Alignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(Alignment alignment) {
        verticalAlignment = alignment;
    }
}
