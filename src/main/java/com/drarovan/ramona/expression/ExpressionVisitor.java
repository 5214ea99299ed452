/*
 * Declares one contract with a visit overload per element type, each returning an untyped Object,
 * so an implementing class supplies behaviour per type and the compiler picks the overload from
 * the argument's static type. The element types come from two places: single-type imports from the
 * unnamed package, and names with no import, which Java resolves from this same package. The
 * overloads differ only in their throws clauses. Most declare the same six evaluation exceptions,
 * one adds UnknownTypeNameException, one declares only MemberAccessOnNullObjectException, and
 * several declare none, which limits what an implementation may throw for each. No fields or call
 * order are defined here.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.beA;
import unnamed.beC;
import unnamed.beD;
import unnamed.beE;
import unnamed.beF;
import unnamed.beG;
import unnamed.beH;
import unnamed.beI;
import unnamed.beJ;
import unnamed.beK;
import unnamed.beL;
import unnamed.beM;
import unnamed.beN;
import unnamed.beO;
import unnamed.beP;
import unnamed.beQ;
import unnamed.beR;
import unnamed.beS;
import unnamed.beT;
import unnamed.beU;
import unnamed.beV;
import unnamed.beW;
import unnamed.beX;
import unnamed.beY;
import unnamed.beZ;
import unnamed.bec;
import unnamed.beq;
import unnamed.ber;
import unnamed.bes;
import unnamed.bet;
import unnamed.beu;
import unnamed.bev;
import unnamed.bew;
import unnamed.bex;
import unnamed.bey;
import unnamed.bez;
import unnamed.bfA;
import unnamed.bfB;
import unnamed.bfC;
import unnamed.bfD;
import unnamed.bfG;
import unnamed.bfH;
import unnamed.bfJ;
import unnamed.bfK;
import unnamed.bfL;
import unnamed.bfM;
import unnamed.bfO;
import unnamed.bfQ;
import unnamed.bfR;
import unnamed.bfS;
import unnamed.bfT;
import unnamed.bfU;
import unnamed.bfV;
import unnamed.bfW;
import unnamed.bfX;
import unnamed.bfY;
import unnamed.bfZ;
import unnamed.bfa;
import unnamed.bfb;
import unnamed.bfc;
import unnamed.bfe;
import unnamed.bff;
import unnamed.bfg;
import unnamed.bfh;
import unnamed.bfi;
import unnamed.bfj;
import unnamed.bfk;
import unnamed.bfl;
import unnamed.bfm;
import unnamed.bfn;
import unnamed.bfo;
import unnamed.bfp;
import unnamed.bfq;
import unnamed.bfr;
import unnamed.bfs;
import unnamed.bft;
import unnamed.bfu;
import unnamed.bfv;
import unnamed.bfw;
import unnamed.bfx;
import unnamed.bfy;
import unnamed.bfz;

/** Visitor over the expression tree; one overload per node type, each returning the visit result. */
public interface ExpressionVisitor {
    /**
     * Every overload whose parameter type comes from the unnamed-package imports, from here
     * through visit(bfz), declares the same six evaluation exceptions. A caller that reaches any
     * of them must catch or rethrow each of those that is a checked exception, even when a given
     * implementation never throws it.
     */
    public java.lang.Object visit(beA element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * An implementing method may declare fewer of these exceptions, or subclasses of them, but no
     * checked exception outside this list. Callers typed against this interface still have to
     * handle the full list whatever the implementation declares.
     */
    public java.lang.Object visit(beC element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * The compiler chooses the overload from the argument's static type, not its runtime class. A
     * node held in a variable of some broader type does not reach this method unless it is first
     * cast to its own type.
     */
    public java.lang.Object visit(beD element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * A bare null argument matches every overload here. The call compiles only if one parameter
     * type is a subtype of all the others, and is otherwise rejected as ambiguous, so a null must
     * be cast to the intended element type.
     */
    public java.lang.Object visit(beE element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * Results come back as Object. A primitive value returned by an implementation is boxed, the
     * signature permits null, and callers must cast, getting a ClassCastException at run time if
     * the implementation returned some other type.
     */
    public java.lang.Object visit(beF element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * An implementing class may narrow the return type of its override, for example to Integer.
     * Callers that hold the implementing type can then skip the cast, while callers using this
     * interface still see Object.
     */
    public java.lang.Object visit(beG element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * The interface declares many abstract methods, so it is not a functional interface and cannot
     * be implemented with a lambda or a method reference. A concrete implementation must define a
     * body for every overload, or be declared abstract.
     */
    public java.lang.Object visit(beH element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * Adding another overload to this interface breaks every existing concrete implementation
     * until that implementation supplies the method, unless the new method is given a default
     * body.
     */
    public java.lang.Object visit(beI element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * The order of exception types in a throws clause has no effect on compilation or behaviour;
     * only the set matters. Compare these clauses as sets when checking which overloads actually
     * differ.
     */
    public java.lang.Object visit(beJ element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * These parameter types come from single-type imports, which take precedence over a same-named
     * type declared in this package. A type later added to this package under one of these names
     * would therefore not replace the imported one in these signatures.
     */
    public java.lang.Object visit(beK element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beL element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beM element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beN element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * Suppose two element types are related by inheritance. An argument statically typed as the
     * subtype then selects the subtype's overload, while the same object typed as the supertype
     * selects the supertype's. The overload reached depends on how the caller declares its
     * variable.
     */
    public java.lang.Object visit(beO element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beP element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beQ element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beR element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beS element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beT element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beU element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beV element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beW element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beX element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beY element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beZ element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * beC and bec are different parameter types because Java identifiers are case-sensitive. These
     * are two separate overloads, and an implementation must supply each.
     */
    public java.lang.Object visit(bec element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(ber element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bes element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bet element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(beu element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bev element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * The order in which overloads are declared has no effect on which one is chosen. beq sits
     * after bev here, but resolution depends only on parameter types.
     */
    public java.lang.Object visit(beq element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bew element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bex element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bey element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bez element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * The overloads for the imported types continue with the same six-exception clause as those
     * above. Implementations of these share the same limits on what checked exceptions they may
     * throw.
     */
    public java.lang.Object visit(bfA element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfB element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfC element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfD element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfG element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfH element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfJ element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfK element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfL element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfM element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfO element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfQ element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfR element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfS element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfT element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfU element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfV element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfW element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfX element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfY element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfZ element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfa element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfb element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfc element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfe element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bff element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfg element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfh element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfi element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfj element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfk element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfl element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfm element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfn element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfo element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfp element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfq element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfr element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfs element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bft element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfu element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfv element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfw element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfx element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(bfy element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * This is the last overload whose parameter type comes from the unnamed-package imports. Each
     * of those imported types has exactly one overload, and the overloads that follow use types
     * named without an import.
     */
    public java.lang.Object visit(bfz element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * This is the only overload that also declares UnknownTypeNameException, which has no import
     * and so resolves from this package. Callers must handle it here in addition to the six shared
     * exceptions. If it is checked, implementations of the other overloads may not throw it.
     */
    public java.lang.Object visit(Mjq element)
            throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * From here on the parameter types are named without an import, so Java resolves each one from
     * this same package. Moving any of them to another package requires adding an import here to
     * keep this file compiling.
     */
    public java.lang.Object visit(xKx element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(Mag element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(JXO element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(ZyM element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(jbc element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(yao element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(vEk element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(knD element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(iwn element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(sXD element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(BdC element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(srR element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(zRT element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * Unlike its neighbours, this overload declares no exceptions, so implementations may throw
     * only unchecked exceptions and callers need no try block. Adding a checked exception here
     * later would leave implementations compiling but force every caller to handle it.
     */
    public java.lang.Object visit(Sao element);
    public java.lang.Object visit(BSl element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(PtN element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(nar element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(arh element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(Sun element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(CnL element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * Despite its readable name, this parameter type is declared like its neighbours: a
     * same-package type with the full six-exception clause.
     */
    public java.lang.Object visit(WrapperType element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * As with visit(Sao), there is no throws clause here. A checked exception arising inside an
     * implementation must therefore be caught there or wrapped in an unchecked exception before it
     * leaves the method.
     */
    public java.lang.Object visit(uZA element);
    public java.lang.Object visit(yoj element);
    /**
     * The full six-exception clause resumes here and runs through visit(o2P). Callers of these
     * overloads handle the same set as for the imported types.
     */
    public java.lang.Object visit(bwU element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(TvX element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(jSH element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(ViE element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(GBs element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    public java.lang.Object visit(o2P element)
            throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
    /**
     * This overload narrows the clause to MemberAccessOnNullObjectException alone. An
     * implementation may throw that exception, but none of the other five if they are checked, and
     * callers need catch only that one.
     */
    public java.lang.Object visit(TKu element)
            throws MemberAccessOnNullObjectException;
    /**
     * This overload and every one after it declare no exceptions. A try around such a call whose
     * catch names a specific checked exception that the body cannot throw is rejected by the
     * compiler.
     */
    public java.lang.Object visit(Ptf element);
    public java.lang.Object visit(WmT element);
    public java.lang.Object visit(JbY element);
    public java.lang.Object visit(dAb element);
    public java.lang.Object visit(i1o element);
    public java.lang.Object visit(omn element);
    /**
     * Overloads are matched only by parameter type, so an implementing class may add visit methods
     * with other parameter types without affecting these. A call made through this interface can
     * reach only the overloads declared here.
     */
    public java.lang.Object visit(afl element);
    public java.lang.Object visit(JCP element);
    public java.lang.Object visit(mkh element);
    public java.lang.Object visit(nfl element);
    /**
     * Suppose an implementing class also defines visit(Object). A call on that class with an
     * argument statically typed as Vmp still selects this overload, since the compiler prefers the
     * most specific applicable method.
     */
    public java.lang.Object visit(Vmp element);
}
