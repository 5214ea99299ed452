package unnamed;

/** A document node handed out as itself. */
public interface SelfNode extends com.drarovan.flt.document.core.iface.Element {
}
