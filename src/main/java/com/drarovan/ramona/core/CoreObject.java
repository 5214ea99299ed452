package com.drarovan.ramona.core;

/** An object view: the core object a model object hands itself out as. */
public interface CoreObject {
}
