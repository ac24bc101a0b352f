// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves.
package ru.quateria.advancedlib.utils;

public class FormatUtils {
    /** Seconds as hours:minutes:seconds. */
    public static String timeConverter(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
