/*
 * A single-method supplier whose result is typed only as Object.
 */
package app.runner;

/** Makes the object a component needs (ResponseAdapter's createFactory). */
public interface Factory {
    Object createFactory();
}
