package unnamed;

/** What an effect property of a theme takes. */
public interface EffectAssignable {
}
