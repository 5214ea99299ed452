/*
 * Declares a type that extends ObservableSource and adds no members of its own.
 */
package unnamed;

public interface ClipLauncher extends ObservableSource {}
