package unnamed;

/** A colour of the user interface, as red, green and blue from 0 to 255. */
public record Color(int red, int green, int blue) {
}
