package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** The binding set: each of its fifteen bindings is a FieldBinding. */
public class BindingSet extends AbstractBindingSet implements BindingObject, SchemaObject, SettingObject, EnvObject,
        CoreObject {
    @Override
    protected Binding createFirstBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createSecondBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createThirdBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createFourthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createFifthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createSixthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createSeventhBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createEighthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createNinthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createTenthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createEleventhBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createTwelfthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createThirteenthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createFourteenthBinding() {
        return new FieldBinding();
    }

    @Override
    protected Binding createFifteenthBinding() {
        return new FieldBinding();
    }
}
