/*
 * Each member keeps one pass counter, and every pass method simply overwrites it, so calls out of
 * order leave whichever pass ran last.
 */
package unnamed;

/**
 * Root of the float_library members: the three setup passes that FloatLibrary runs over them. A
 * member remembers the last pass it went through.
 */
public abstract class LibraryMember {
    private int pass;

    public void declare() {
        pass = 1;
    }

    public void resolve() {
        pass = 2;
    }

    public void finish() {
        pass = 3;
    }

    /** 0 before any pass, then 1, 2 or 3 after declare, resolve or finish. */
    public int getPass() {
        return pass;
    }
}
