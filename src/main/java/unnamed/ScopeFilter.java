/*
 * Holds the ItemScope given at construction; the field is final, so getScope always returns that
 * same scope.
 */
package unnamed;

/** A filter that keeps the items of its scope; the filters under it apply within that scope. */
public class ScopeFilter extends ModelObject {
    private final ItemScope scope;

    public ScopeFilter(ItemScope scope) {
        this.scope = scope;
    }

    public ItemScope getScope() {
        return scope;
    }
}
