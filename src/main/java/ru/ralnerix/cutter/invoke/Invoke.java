/*
 * Each method runs its task at once on the calling thread, whatever the side; the value variants
 * return the task's result.
 */
package ru.ralnerix.cutter.invoke;

public class Invoke {

    public static void server(InvokeServer task) {
        task.run();
    }

    public static <T> T serverValue(InvokeServerValue<T> task) {
        return task.run();
    }

    public static <T> T clientValue(InvokeClientValue<T> task) {
        return task.run();
    }

    public static void client(InvokeClient task) {
        task.run();
    }
}
