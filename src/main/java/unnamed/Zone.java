package unnamed;

/** A zone of the document: its name and four values in 0..127, each edit recorded and announced. */
public class Zone extends ZoneBase implements TargetObject, RefObject, SourceObject, MarkerObject, SlotObject {
}
