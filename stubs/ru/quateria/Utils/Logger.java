// Replacement for the maker's Quateria Utils (1.7.10), which no registry serves: a named logger.
package ru.quateria.Utils;

public class Logger {
    private final String name;

    public Logger(String name) {
        this.name = name;
    }
}
