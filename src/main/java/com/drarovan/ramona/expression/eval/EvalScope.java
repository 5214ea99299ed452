/*
 * Maps names to the values expressions read. Putting a name again replaces its value, and get
 * returns null both for a missing name and for a stored null.
 */
package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

/** The names that an expression can read, with their values. */
public class EvalScope {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String name, Object value) {
        values.put(name, value);
    }

    /** The value under the name, or null when the scope has none. */
    public Object get(String name) {
        return values.get(name);
    }
}
