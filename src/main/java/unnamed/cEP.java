package unnamed;

import java.util.Iterator;

/** A map from int keys to objects. */
public interface cEP {
    /** Whether the key is mapped. */
    boolean OEu(int key);

    /** The value of the key, or null. */
    Object mgN(int key);

    /** Maps the key to the value. */
    void OEu(int key, Object value);

    /** The values. */
    Values bKU();

    /** The values of a map. */
    interface Values {
        /** An iterator over a snapshot of the values. */
        Iterator OEu();
    }
}
