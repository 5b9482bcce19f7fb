/*
 * Abstract generic type that declares no fields or methods.
 */
package app.recycler.entity;

public abstract class BaseItemEntity<T> {
}
