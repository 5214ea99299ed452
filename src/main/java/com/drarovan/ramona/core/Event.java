package com.drarovan.ramona.core;

/** A property ref that expressions can read as an event. */
public interface Event {
}
