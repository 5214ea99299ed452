/*
 * Describes the device-link object type as sixteen TimelineParameter keys with ids 1 to 16 in
 * field order, all built by key, so they differ only in name, id and strength: ports, sides,
 * paramSet and meterRef are STRONG, while mainRoute and the other link and reference keys are
 * WEAK. ThemeSetup.fill gives a Route sixteen values whose types follow this same order. copy
 * returns the link handle as its own route.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ObjectHandle;
import unnamed.ModelBackend;
import unnamed.ObjectType;
import unnamed.Strength;
import unnamed.TimelineParameter;
import unnamed.TypeBackend;

/** Type descriptor of the device links: the keys of their 16 properties; a link is its own route. */
public final class LinkFactory extends ObjectType implements ModelBackend, TypeBackend {
    /**
     * The only instance, made at class initialization; every caller gets these same key objects
     * through it.
     */
    public static final LinkFactory INSTANCE = new LinkFactory();

    /**
     * Instance initializers run in declaration order, so ids are handed out top to bottom,
     * firstPort 1 through meterRef 16; key itself does not check for a repeated id.
     */
    private final TimelineParameter firstPort = key("firstPort", 1, Strength.STRONG);
    private final TimelineParameter secondPort = key("secondPort", 2, Strength.STRONG);
    private final TimelineParameter thirdPort = key("thirdPort", 3, Strength.STRONG);
    private final TimelineParameter mainRoute = key("mainRoute", 4, Strength.WEAK);
    private final TimelineParameter sideA = key("sideA", 5, Strength.STRONG);
    private final TimelineParameter sideB = key("sideB", 6, Strength.STRONG);
    private final TimelineParameter sideC = key("sideC", 7, Strength.STRONG);
    private final TimelineParameter sourceLink = key("sourceLink", 8, Strength.WEAK);
    private final TimelineParameter sinkLink = key("sinkLink", 9, Strength.WEAK);
    private final TimelineParameter controlLink = key("controlLink", 10, Strength.WEAK);
    private final TimelineParameter timeLink = key("timeLink", 11, Strength.WEAK);
    private final TimelineParameter modLink = key("modLink", 12, Strength.WEAK);
    private final TimelineParameter gainLink = key("gainLink", 13, Strength.WEAK);
    private final TimelineParameter paramSet = key("paramSet", 14, Strength.STRONG);
    private final TimelineParameter mixerRef = key("mixerRef", 15, Strength.WEAK);
    private final TimelineParameter meterRef = key("meterRef", 16, Strength.STRONG);

    private LinkFactory() {
    }

    /**
     * Passes the name a second time and fixed null, false and 0 for the remaining arguments, so
     * every key of this type is built identically apart from name, id and strength.
     */
    private TimelineParameter key(String name, int id, Strength strength) {
        return new TimelineParameter(name, id, this, null, strength, name, false, 0);
    }

    /** The route of a device link: the link itself. */
    public ObjectHandle copy(ObjectHandle object) {
        // Returns the argument itself, null included, so no new object is made and the route is
        // the same handle that was passed in.
        return object;
    }

    public TimelineParameter firstPortProperty() {
        return firstPort;
    }

    public TimelineParameter secondPortProperty() {
        return secondPort;
    }

    public TimelineParameter thirdPortProperty() {
        return thirdPort;
    }

    public TimelineParameter mainRouteProperty() {
        return mainRoute;
    }

    public TimelineParameter sideAProperty() {
        return sideA;
    }

    public TimelineParameter sideBProperty() {
        return sideB;
    }

    public TimelineParameter sideCProperty() {
        return sideC;
    }

    public TimelineParameter sourceLinkProperty() {
        return sourceLink;
    }

    public TimelineParameter sinkLinkProperty() {
        return sinkLink;
    }

    public TimelineParameter controlLinkProperty() {
        return controlLink;
    }

    public TimelineParameter timeLinkProperty() {
        return timeLink;
    }

    public TimelineParameter modLinkProperty() {
        return modLink;
    }

    public TimelineParameter gainLinkProperty() {
        return gainLink;
    }

    public TimelineParameter paramSetProperty() {
        return paramSet;
    }

    public TimelineParameter mixerRefProperty() {
        return mixerRef;
    }

    public TimelineParameter meterRefProperty() {
        return meterRef;
    }
}
