/*
 * Holds the dragon settings, which IConfigGson fills from a JSON file, and keeps that file so
 * getConfigFile can return it.
 */
package ru.quateria.draconicaddons;

import java.io.File;

import ru.quateria.Utils.config.Configurable;
import ru.quateria.Utils.config.IConfigGson;

public class DragonConfig implements IConfigGson {

    @Configurable(comment = "Время в милисекундах")
    public long time = 300000;
    public final File file;

    public DragonConfig(File file) {
        this.file = file;
    }

    public File getConfigFile() {
        return file;
    }
}
