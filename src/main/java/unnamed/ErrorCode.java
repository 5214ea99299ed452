/*
 * The only constant is TIMEOUT_EXPIRED, so every ErrorCode value is that one.
 */
package unnamed;

/** The code a SerializableProblem is written under, which tells the reader which problem to read back. */
public enum ErrorCode {
    TIMEOUT_EXPIRED
}
