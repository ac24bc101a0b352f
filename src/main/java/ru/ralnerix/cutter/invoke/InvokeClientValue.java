/*
 * One-method callback taking no arguments and returning a value of type T.
 */
package ru.ralnerix.cutter.invoke;

public interface InvokeClientValue<T> {
    T run();
}
