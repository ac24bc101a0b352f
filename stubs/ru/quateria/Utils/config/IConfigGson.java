// Replacement for the maker's Quateria Utils (1.7.10), which no registry serves: a config object whose @Configurable fields
// are read from its JSON file, or written to it as defaults where the file is missing.
package ru.quateria.Utils.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public interface IConfigGson {
    /** Every config loaded, in order. */
    List<IConfigGson> LOADED = new ArrayList<>();
    Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    File getConfigFile();

    default void load() {
        File file = getConfigFile();
        try {
            if (file.exists()) {
                JsonObject json = GSON.fromJson(Files.readString(file.toPath(), StandardCharsets.UTF_8), JsonObject.class);
                for (Field field : getClass().getFields()) {
                    if (field.isAnnotationPresent(Configurable.class) && json.has(field.getName())) {
                        field.set(this, GSON.fromJson(json.get(field.getName()), field.getGenericType()));
                    }
                }
            } else {
                file.getAbsoluteFile().getParentFile().mkdirs();
                Files.writeString(file.toPath(), toJson(), StandardCharsets.UTF_8);
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("config " + file + ": " + e, e);
        }
        LOADED.add(this);
    }

    default String toJson() {
        JsonObject json = new JsonObject();
        try {
            for (Field field : getClass().getFields()) {
                if (field.isAnnotationPresent(Configurable.class)) json.add(field.getName(), GSON.toJsonTree(field.get(this)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return GSON.toJson(json);
    }
}
