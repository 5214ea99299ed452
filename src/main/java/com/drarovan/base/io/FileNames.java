/*
 * A static helper class with no instances that turns any name into a single-component file name.
 */
package com.drarovan.base.io;

/** File name helpers. */
public final class FileNames {
    private FileNames() {
    }

    /**
     * The name with every character that is not a letter, digit, '.', '-' or '_' replaced by '_', and
     * a leading '.' too, so that it names one plain file in any folder; an empty name gives "_".
     */
    public static String toSafeFileName(String name) {
        StringBuilder safe = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // The c < 128 test keeps out non-ASCII letters that isLetterOrDigit accepts, and a dot
            // passes only after index 0. Example: "../a b" becomes "_._a_b".
            boolean plain = c < 128 && (Character.isLetterOrDigit(c) || c == '-' || c == '_' || (c == '.' && i > 0));
            safe.append(plain ? c : '_');
        }
        return safe.length() == 0 ? "_" : safe.toString();
    }
}
