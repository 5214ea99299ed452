/*
 * Immutable pair of a file location and a length. It is built only through create, since the
 * constructor is private, and both values are read back unchanged.
 */
package unnamed;

import com.drarovan.flt.document.file.FileLocation;

/** The fade of an audio file's clip: the file and the fade's length in seconds. */
public class FadeEnvelope {
    private final FileLocation location;
    private final double length;

    private FadeEnvelope(FileLocation location, double length) {
        this.location = location;
        this.length = length;
    }

    /**
     * Performs no checks: a null location or a zero or negative length is stored as given.
     */
    public static FadeEnvelope create(FileLocation location, double length) {
        return new FadeEnvelope(location, length);
    }

    public FileLocation getLocation() {
        return location;
    }

    public double getLength() {
        return length;
    }
}
