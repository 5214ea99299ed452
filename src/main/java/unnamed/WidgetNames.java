/*
 * Both checks run against one compiled pattern, and null fails them instead of throwing.
 */
package unnamed;

import java.util.regex.Pattern;

/** The rules of widget names. */
public final class WidgetNames {
    /**
     * The whole string must match, so "fader_2" passes while "2fader" and "Fader" fail.
     */
    private static final Pattern NAME = Pattern.compile("[a-z][a-z0-9_]*");

    private WidgetNames() {
    }

    /** A name is lower case letters, digits and underscores, starting with a letter. */
    public static boolean checkName(String name) {
        return name != null && NAME.matcher(name).matches();
    }

    /** A template widget's name is a name that starts with "template_". */
    public static boolean checkTemplateName(String name) {
        // The prefix test runs only after checkName succeeds, so "template_" on its own also
        // passes, because the pattern accepts its trailing underscore.
        return checkName(name) && name.startsWith("template_");
    }
}
