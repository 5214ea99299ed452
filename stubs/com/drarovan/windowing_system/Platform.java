package com.drarovan.windowing_system;

import java.util.Locale;

/**
 * Stand-in for the windowing platform host: it opens no window and only says which platform the
 * program runs on, from the os.name system property.
 */
public enum Platform {
    MAC, WINDOWS, LINUX;

    public static Platform current() {
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (os.contains("mac")) {
            return MAC;
        }
        return os.contains("win") ? WINDOWS : LINUX;
    }
}
