// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves: where a rectangle stands from its x.
package ru.quateria.advancedlib.client.fonts;

public enum PlaceType {
    DEFAULT, CENTERED
}
