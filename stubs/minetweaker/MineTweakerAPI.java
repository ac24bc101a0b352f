// Replacement for MineTweaker3 (1.7.10), which no registry serves: applies and keeps script actions, records the classes offered to scripts.
package minetweaker;

import java.util.ArrayList;
import java.util.List;

public class MineTweakerAPI {
    public static final List<IUndoableAction> actions = new ArrayList<>();
    public static final List<Class<?>> registeredClasses = new ArrayList<>();

    public static void apply(IUndoableAction action) {
        action.apply();
        actions.add(action);
    }

    public static void registerClass(Class<?> annotatedClass) {
        registeredClasses.add(annotatedClass);
    }
}
