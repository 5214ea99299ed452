/*
 * Loads the text table once, when the class initializes, and serves every lookup from that fixed
 * table.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** The program's texts by key, read from the resource strings.properties. */
public final class Strings {
    /**
     * Filled during class initialization. An IOException there becomes an UncheckedIOException,
     * which surfaces as ExceptionInInitializerError, and the class cannot be used after that.
     */
    private static final Properties TEXTS = load();

    private Strings() {
    }

    /** The text behind the key; a key without a text is returned as it is. */
    public static String get(String key) {
        return TEXTS.getProperty(key, key);
    }

    private static Properties load() {
        Properties texts = new Properties();
        try (InputStream in = Strings.class.getResourceAsStream("/strings.properties")) {
            // Reads through a UTF-8 reader. Properties.load(InputStream) would assume ISO-8859-1,
            // so this keeps non-Latin texts intact.
            texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return texts;
    }
}
