/*
 * Interface that extends ExtensionOrigin and declares no members of its own.
 */
package unnamed;

public interface ExtensionSource extends ExtensionOrigin
{
}
