// Replacement for the maker's Quateria Utils (1.7.10), which no registry serves: marks a config field.
package ru.quateria.Utils.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Configurable {
    String comment() default "";
}
