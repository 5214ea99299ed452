/*
 * Concrete binding set that overrides fifteen create hooks of AbstractBindingSet, each with the
 * same one-line body. It keeps no state of its own. Its extra interfaces only let one set be
 * handed out under those views.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** The binding set: each of its fifteen bindings is a Binding. */
public class BindingSet extends AbstractBindingSet implements BindingObject, SchemaObject, SettingObject, EnvObject,
        CoreObject {
    /**
     * Every hook builds a new Binding on each call and none caches it, so no two fields share an
     * object, and calling one hook twice yields two distinct bindings.
     */
    @Override
    protected Binding createFirstBinding() {
        return new Binding();
    }

    @Override
    protected Binding createSecondBinding() {
        return new Binding();
    }

    @Override
    protected Binding createThirdBinding() {
        return new Binding();
    }

    @Override
    protected Binding createFourthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createFifthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createSixthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createSeventhBinding() {
        return new Binding();
    }

    @Override
    protected Binding createEighthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createNinthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createTenthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createEleventhBinding() {
        return new Binding();
    }

    @Override
    protected Binding createTwelfthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createThirteenthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createFourteenthBinding() {
        return new Binding();
    }

    @Override
    protected Binding createFifteenthBinding() {
        return new Binding();
    }
}
