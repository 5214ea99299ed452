/*
 * Adds nothing to ObjectType; the static field OEu holds one shared instance.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class I2c extends ObjectType {
    public static final I2c OEu = new I2c();
}
