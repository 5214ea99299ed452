/*
 * Parses the whole document in the constructor into an insertion-ordered map, so a reader that has
 * been built already holds every entry. Errors name the document and the 1-based line number. open
 * loads a resource relative to the anchor class and decodes it as UTF-8.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a plain document: "key = value" entries a line each; blank and "#" lines are skipped. */
public class DocumentReader {
    private final String name;
    private final Map<String, String> entries = new LinkedHashMap<>();

    /** Reads the whole document; a line that is no entry, or a key given twice, makes it invalid. */
    public DocumentReader(String name, Reader source) throws InvalidDocumentException {
        this.name = name;
        // Closes the given Reader on every exit, including when an error is thrown.
        try (BufferedReader in = new BufferedReader(source)) {
            // Counts skipped lines too, so the reported numbers match the file.
            int number = 0;
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                number++;
                String text = line.strip();
                if (text.isEmpty() || text.startsWith("#")) {
                    continue;
                }
                int equals = text.indexOf('=');
                // 0 means the line starts with '=' (an empty key) and -1 means there is no '='.
                // Only the first '=' splits the line, so "a = b = c" gives key a and value "b =
                // c".
                if (equals <= 0) {
                    throw new InvalidDocumentException(name + ":" + number + ": not a \"key = value\" entry");
                }
                String key = text.substring(0, equals).strip();
                // Keys are stripped before the check, so "k=1" followed by " k =2" counts as a
                // repeat.
                if (entries.putIfAbsent(key, text.substring(equals + 1).strip()) != null) {
                    throw new InvalidDocumentException(name + ":" + number + ": \"" + key + "\" given twice");
                }
            }
        } catch (IOException e) {
            throw new InvalidDocumentException(name + ": " + e.getMessage(), e);
        }
    }

    /** Reads a document that the program ships as a resource next to the anchor class. */
    public static DocumentReader open(Class<?> anchor, String resource) throws InvalidDocumentException {
        InputStream in = anchor.getResourceAsStream(resource);
        if (in == null) {
            throw new InvalidDocumentException(resource + ": no such document");
        }
        return new DocumentReader(resource, new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public String getName() {
        return name;
    }

    /** The entries in document order. */
    public Map<String, String> getEntries() {
        // A read-only view that reflects the live map.
        return Collections.unmodifiableMap(entries);
    }
}
