/*
 * Base for a binding set that owns fifteen Binding slots, each made by a subclass factory method
 * and bound to the matching field of the shared BindingSetType.INSTANCE descriptor. The slots are
 * filled in init, attach and restore. Attach and restore expect every slot to be empty when they
 * start, and fill the slots one after another. Most type and API accessors required by the
 * implemented interfaces resolve to two calls: getHost for the descriptor, and toHostApi for a
 * BindingSet produced by that descriptor's copy. An Evaluator is built on demand and cached until
 * resetEvaluator drops it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.expression.eval.Evaluator;
import com.drarovan.ramona.serial.SerialReader;

public abstract class AbstractBindingSet extends RootObject implements ExpressionContext {

    /**
     * Set only through initOwner, which asserts it is non-null; until then it stays null and
     * getOwner returns null.
     */
    protected BindingSetOwner owner;
    /**
     * Position of this set within its owner as passed to initOwner; stays 0 if initOwner is never
     * called.
     */
    protected int index = 0;
    /**
     * Slot filled by createFirstBinding; the fourteen fields below follow the same pattern, each
     * paired with its own create method and descriptor field in a fixed order.
     */
    protected Binding firstBinding;
    protected Binding secondBinding;
    protected Binding thirdBinding;
    protected Binding fourthBinding;
    protected Binding fifthBinding;
    protected Binding sixthBinding;
    protected Binding seventhBinding;
    protected Binding eighthBinding;
    protected Binding ninthBinding;
    protected Binding tenthBinding;
    protected Binding eleventhBinding;
    protected Binding twelfthBinding;
    protected Binding thirteenthBinding;
    protected Binding fourteenthBinding;
    protected Binding fifteenthBinding;
    /**
     * Cache for getEvaluator; null means not yet built, or cleared by resetEvaluator.
     */
    private Evaluator evaluator;

    protected AbstractBindingSet() {
    }

    /**
     * Final, so subclasses cannot change how owner and index are recorded; the null check runs
     * only with assertions enabled, so with them off a null owner is stored as given.
     */
    protected final void initOwner(BindingSetOwner owner, int index) {
        assert Assertions.check(owner != null);
        this.owner = owner;
        this.index = index;
    }

    @Override
    protected void init() {
        super.init();
        // All fifteen bindings are created before any is bound, so during every bind call below
        // each slot already holds its Binding.
        this.firstBinding = createFirstBinding();
        this.secondBinding = createSecondBinding();
        this.thirdBinding = createThirdBinding();
        this.fourthBinding = createFourthBinding();
        this.fifthBinding = createFifthBinding();
        this.sixthBinding = createSixthBinding();
        this.seventhBinding = createSeventhBinding();
        this.eighthBinding = createEighthBinding();
        this.ninthBinding = createNinthBinding();
        this.tenthBinding = createTenthBinding();
        this.eleventhBinding = createEleventhBinding();
        this.twelfthBinding = createTwelfthBinding();
        this.thirteenthBinding = createThirteenthBinding();
        this.fourteenthBinding = createFourteenthBinding();
        this.fifteenthBinding = createFifteenthBinding();
        // Each binding receives the descriptor field for its slot together with this set.
        this.firstBinding.bind(getHost().firstBindingField(), this);
        this.secondBinding.bind(getHost().secondBindingField(), this);
        this.thirdBinding.bind(getHost().thirdBindingField(), this);
        this.fourthBinding.bind(getHost().fourthBindingField(), this);
        this.fifthBinding.bind(getHost().fifthBindingField(), this);
        this.sixthBinding.bind(getHost().sixthBindingField(), this);
        this.seventhBinding.bind(getHost().seventhBindingField(), this);
        this.eighthBinding.bind(getHost().eighthBindingField(), this);
        this.ninthBinding.bind(getHost().ninthBindingField(), this);
        this.tenthBinding.bind(getHost().tenthBindingField(), this);
        this.eleventhBinding.bind(getHost().eleventhBindingField(), this);
        this.twelfthBinding.bind(getHost().twelfthBindingField(), this);
        this.thirteenthBinding.bind(getHost().thirteenthBindingField(), this);
        this.fourteenthBinding.bind(getHost().fourteenthBindingField(), this);
        this.fifteenthBinding.bind(getHost().fifteenthBindingField(), this);
    }

    /**
     * Each factory runs once per init, attach or restore, and its result is bound without a null
     * check, so returning null throws NullPointerException at the bind call.
     */
    protected abstract Binding createFirstBinding();

    protected abstract Binding createSecondBinding();

    protected abstract Binding createThirdBinding();

    protected abstract Binding createFourthBinding();

    protected abstract Binding createFifthBinding();

    protected abstract Binding createSixthBinding();

    protected abstract Binding createSeventhBinding();

    protected abstract Binding createEighthBinding();

    protected abstract Binding createNinthBinding();

    protected abstract Binding createTenthBinding();

    protected abstract Binding createEleventhBinding();

    protected abstract Binding createTwelfthBinding();

    protected abstract Binding createThirteenthBinding();

    protected abstract Binding createFourteenthBinding();

    protected abstract Binding createFifteenthBinding();

    /**
     * Runs the parent attach first, then for each slot in order asserts it is empty, creates it
     * and binds it; with assertions off, a slot that is already filled is simply overwritten.
     */
    @Override
    public void attach(ChangeContext context) {
        super.attach(context);
        assert Assertions.check(firstBinding == null);
        firstBinding = createFirstBinding();
        firstBinding.bind(getHost().firstBindingField(), this);
        assert Assertions.check(secondBinding == null);
        secondBinding = createSecondBinding();
        secondBinding.bind(getHost().secondBindingField(), this);
        assert Assertions.check(thirdBinding == null);
        thirdBinding = createThirdBinding();
        thirdBinding.bind(getHost().thirdBindingField(), this);
        assert Assertions.check(fourthBinding == null);
        fourthBinding = createFourthBinding();
        fourthBinding.bind(getHost().fourthBindingField(), this);
        assert Assertions.check(fifthBinding == null);
        fifthBinding = createFifthBinding();
        fifthBinding.bind(getHost().fifthBindingField(), this);
        assert Assertions.check(sixthBinding == null);
        sixthBinding = createSixthBinding();
        sixthBinding.bind(getHost().sixthBindingField(), this);
        assert Assertions.check(seventhBinding == null);
        seventhBinding = createSeventhBinding();
        seventhBinding.bind(getHost().seventhBindingField(), this);
        assert Assertions.check(eighthBinding == null);
        eighthBinding = createEighthBinding();
        eighthBinding.bind(getHost().eighthBindingField(), this);
        assert Assertions.check(ninthBinding == null);
        ninthBinding = createNinthBinding();
        ninthBinding.bind(getHost().ninthBindingField(), this);
        assert Assertions.check(tenthBinding == null);
        tenthBinding = createTenthBinding();
        tenthBinding.bind(getHost().tenthBindingField(), this);
        assert Assertions.check(eleventhBinding == null);
        eleventhBinding = createEleventhBinding();
        eleventhBinding.bind(getHost().eleventhBindingField(), this);
        assert Assertions.check(twelfthBinding == null);
        twelfthBinding = createTwelfthBinding();
        twelfthBinding.bind(getHost().twelfthBindingField(), this);
        assert Assertions.check(thirteenthBinding == null);
        thirteenthBinding = createThirteenthBinding();
        thirteenthBinding.bind(getHost().thirteenthBindingField(), this);
        assert Assertions.check(fourteenthBinding == null);
        fourteenthBinding = createFourteenthBinding();
        fourteenthBinding.bind(getHost().fourteenthBindingField(), this);
        assert Assertions.check(fifteenthBinding == null);
        fifteenthBinding = createFifteenthBinding();
        fifteenthBinding.bind(getHost().fifteenthBindingField(), this);
    }

    /**
     * Same sequence as attach, after the parent reads its state from the source; the bindings come
     * from the factories, not from the serialized data.
     */
    @Override
    public void restore(SerialReader source) {
        super.restore(source);
        assert Assertions.check(firstBinding == null);
        firstBinding = createFirstBinding();
        firstBinding.bind(getHost().firstBindingField(), this);
        assert Assertions.check(secondBinding == null);
        secondBinding = createSecondBinding();
        secondBinding.bind(getHost().secondBindingField(), this);
        assert Assertions.check(thirdBinding == null);
        thirdBinding = createThirdBinding();
        thirdBinding.bind(getHost().thirdBindingField(), this);
        assert Assertions.check(fourthBinding == null);
        fourthBinding = createFourthBinding();
        fourthBinding.bind(getHost().fourthBindingField(), this);
        assert Assertions.check(fifthBinding == null);
        fifthBinding = createFifthBinding();
        fifthBinding.bind(getHost().fifthBindingField(), this);
        assert Assertions.check(sixthBinding == null);
        sixthBinding = createSixthBinding();
        sixthBinding.bind(getHost().sixthBindingField(), this);
        assert Assertions.check(seventhBinding == null);
        seventhBinding = createSeventhBinding();
        seventhBinding.bind(getHost().seventhBindingField(), this);
        assert Assertions.check(eighthBinding == null);
        eighthBinding = createEighthBinding();
        eighthBinding.bind(getHost().eighthBindingField(), this);
        assert Assertions.check(ninthBinding == null);
        ninthBinding = createNinthBinding();
        ninthBinding.bind(getHost().ninthBindingField(), this);
        assert Assertions.check(tenthBinding == null);
        tenthBinding = createTenthBinding();
        tenthBinding.bind(getHost().tenthBindingField(), this);
        assert Assertions.check(eleventhBinding == null);
        eleventhBinding = createEleventhBinding();
        eleventhBinding.bind(getHost().eleventhBindingField(), this);
        assert Assertions.check(twelfthBinding == null);
        twelfthBinding = createTwelfthBinding();
        twelfthBinding.bind(getHost().twelfthBindingField(), this);
        assert Assertions.check(thirteenthBinding == null);
        thirteenthBinding = createThirteenthBinding();
        thirteenthBinding.bind(getHost().thirteenthBindingField(), this);
        assert Assertions.check(fourteenthBinding == null);
        fourteenthBinding = createFourteenthBinding();
        fourteenthBinding.bind(getHost().fourteenthBindingField(), this);
        assert Assertions.check(fifteenthBinding == null);
        fifteenthBinding = createFifteenthBinding();
        fifteenthBinding.bind(getHost().fifteenthBindingField(), this);
    }

    /**
     * Casts this to BindingSet, so a subclass that is not a BindingSet throws ClassCastException
     * here; the descriptor's copy is called anew on every call.
     */
    public BindingSet toHostApi() {
        return BindingSetType.INSTANCE.copy((BindingSet) this);
    }

    /**
     * Always the same singleton, so every set of every subclass reports one descriptor.
     */
    public BindingSetType getHost() {
        return BindingSetType.INSTANCE;
    }

    public BindingSetOwner getOwner() {
        return owner;
    }

    public int getIndex() {
        return index;
    }

    public Binding getFirstBinding() {
        return firstBinding;
    }

    public Binding getSecondBinding() {
        return secondBinding;
    }

    public Binding getThirdBinding() {
        return thirdBinding;
    }

    public Binding getFourthBinding() {
        return fourthBinding;
    }

    public Binding getFifthBinding() {
        return fifthBinding;
    }

    public Binding getSixthBinding() {
        return sixthBinding;
    }

    public Binding getSeventhBinding() {
        return seventhBinding;
    }

    public Binding getEighthBinding() {
        return eighthBinding;
    }

    public Binding getNinthBinding() {
        return ninthBinding;
    }

    public Binding getTenthBinding() {
        return tenthBinding;
    }

    public Binding getEleventhBinding() {
        return eleventhBinding;
    }

    public Binding getTwelfthBinding() {
        return twelfthBinding;
    }

    public Binding getThirteenthBinding() {
        return thirteenthBinding;
    }

    public Binding getFourteenthBinding() {
        return fourteenthBinding;
    }

    public Binding getFifteenthBinding() {
        return fifteenthBinding;
    }

    /**
     * Builds a new ListParamRef on every call, pairing this set with the descriptor's list field
     * for the slot; the readiness check runs only with assertions enabled, and the fourteen
     * methods below differ only in the list field used.
     */
    public ListParamRef getFirstListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().firstListField());
    }

    public ListParamRef getSecondListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().secondListField());
    }

    public ListParamRef getThirdListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().thirdListField());
    }

    public ListParamRef getFourthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().fourthListField());
    }

    public ListParamRef getFifthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().fifthListField());
    }

    public ListParamRef getSixthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().sixthListField());
    }

    public ListParamRef getSeventhListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().seventhListField());
    }

    public ListParamRef getEighthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().eighthListField());
    }

    public ListParamRef getNinthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().ninthListField());
    }

    public ListParamRef getTenthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().tenthListField());
    }

    public ListParamRef getEleventhListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().eleventhListField());
    }

    public ListParamRef getTwelfthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().twelfthListField());
    }

    public ListParamRef getThirteenthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().thirteenthListField());
    }

    public ListParamRef getFourteenthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().fourteenthListField());
    }

    public ListParamRef getFifteenthListRef() {
        assert Assertions.check(isBindingReady());
        return new ListParamRef(this, getHost().fifteenthListField());
    }

    /**
     * Always true, which keeps the hasEvaluator assertions in getEvaluator and resetEvaluator
     * satisfied.
     */
    @Override
    public boolean hasEvaluator() {
        return true;
    }

    /**
     * Requires an attached set when assertions are on; the first call stores the result of
     * createEvaluator, and later calls return that same instance until resetEvaluator clears it.
     */
    @Override
    public Evaluator getEvaluator() {
        assert isAttached();
        assert hasEvaluator();
        // Created lazily on first use
        if (evaluator == null) {
            evaluator = createEvaluator();
        }
        return evaluator;
    }

    /**
     * The parent reset runs before the cache is dropped, so the next getEvaluator call builds a
     * fresh evaluator.
     */
    @Override
    protected void resetEvaluator() {
        assert hasEvaluator();
        super.resetEvaluator();
        evaluator = null;
    }

    /**
     * Adds no checks of its own; any InvariantFailedException comes from the parent's validate.
     */
    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * This and every other type accessor below return getHost, and every matching API accessor
     * returns toHostApi.
     */
    @Override
    public RootType getRootHost() {
        return getHost();
    }

    @Override
    public RootObject getRootApi() {
        return toHostApi();
    }

    @Override
    public HandleType getOwnerType() {
        return getHost();
    }

    /**
     * Like every API accessor here, this goes through toHostApi, and so through the BindingSet
     * cast and the descriptor's copy.
     */
    @Override
    public ObjectHandle getObjectHandle() {
        return toHostApi();
    }

    @Override
    public BindingType getBindingHost() {
        return getHost();
    }

    @Override
    public BindingObject getBindingApi() {
        return toHostApi();
    }

    @Override
    public SchemaType getSchemaHost() {
        return getHost();
    }

    @Override
    public SchemaObject getSchemaApi() {
        return toHostApi();
    }

    @Override
    public SettingType getSettingHost() {
        return getHost();
    }

    @Override
    public SettingObject getSettingApi() {
        return toHostApi();
    }

    @Override
    public EnvType getEnvHost() {
        return getHost();
    }

    @Override
    public EnvObject getEnvApi() {
        return toHostApi();
    }

    @Override
    public CoreType getCoreHost() {
        return getHost();
    }

    @Override
    public CoreObject getCoreApi() {
        return toHostApi();
    }

    @Override
    public BaseSettingType getTypeInfo() {
        return getHost();
    }

    @Override
    public BaseSetting getBaseSetting() {
        return toHostApi();
    }

    @Override
    public BaseNodeType getClassInfo() {
        return getHost();
    }

    @Override
    public BaseNode getBaseNode() {
        return toHostApi();
    }

    @Override
    public DelegateValueType getHostAlias() {
        return getHost();
    }

    @Override
    public DelegateValue getDelegateValue() {
        return toHostApi();
    }

    /**
     * Returns the BindingSet from toHostApi rather than this set.
     */
    @Override
    public ChangeContext getChangeContext() {
        return toHostApi();
    }

    @Override
    public ChangeContextType getMutableType() {
        return getHost();
    }

    /**
     * Does not call super.clone; the result is whatever toHostApi returns.
     */
    @Override
    public Object clone() {
        return toHostApi();
    }

}
