/*
 * An envelope over timing and level fields inherited from AbstractEnvelope. createShape turns
 * those fields into six breakpoints, and the two create methods make sibling envelopes under the
 * same owner. The apply hooks write incoming values through the store methods and leave any value
 * they don't cover as it was.
 */
package unnamed;

/**
 * The envelope of a device: delay, attack, hold, decay, sustain and release scaled by its level and
 * amount, with the slopes of its rise and fall. Its recorded calls set several values at once
 * through the stores, so each change is announced.
 */
public class PDF extends AbstractEnvelope implements ModelHandle, NodeHandle, ElementHandle, ComponentHandle {
    /**
     * Replaced by each applyWrapper call, so only the last ref given is kept.
     */
    private ParameterEventSource eventSource;

    /**
     * Breakpoints: silent through the delay, the attack rises to the peak (level times amount), the
     * hold keeps it, the decay falls to the sustain part of the peak, the release falls to silence.
     */
    @Override
    public EnvelopeShape createShape() {
        // Times are cumulative. Example: delay 0.1, attack 0.2, hold 0.3, decay 0.4, release 0.5,
        // level 1, amount 0.5 and sustain 0.6 give times 0, 0.1, 0.3, 0.6, 1.0, 1.5 and values 0,
        // 0, 0.5, 0.5, 0.3, 0.
        double peak = level * amount;
        double t1 = delay;
        double t2 = t1 + attack;
        double t3 = t2 + hold;
        double t4 = t3 + decay;
        double t5 = t4 + release;
        // The two arrays pair up by index, so both must stay six long; the release begins right
        // where the decay ends.
        return new EnvelopeShape(new double[] {0.0, t1, t2, t3, t4, t5},
                new double[] {0.0, 0.0, peak, peak, peak * sustain, 0.0});
    }

    /** A new envelope under the same owner, with this one's values when copyValues is set. */
    @Override
    public PDF createPdfFor(boolean copyValues) {
        PDF created = new PDF();
        // The owner key and context are always copied, whatever copyValues says; without
        // copyValues the new envelope keeps its initial values.
        created.setOwnerContext(getOwnerKey(), getOwnerContext());
        if (copyValues) {
            created.copyValues(this, false);
        }
        return created;
    }

    /** Like createPdfFor, with the rise and the fall swapped: attack with release, rise slope with fall slope. */
    @Override
    public PDF createPdfAlt(boolean copyValues) {
        PDF created = new PDF();
        created.setOwnerContext(getOwnerKey(), getOwnerContext());
        if (copyValues) {
            created.copyValues(this, true);
        }
        return created;
    }

    /**
     * Every value goes through its store method. With swapped, attack and release trade places,
     * and so do the two slopes; delay, hold, decay, sustain, level and amount are copied straight.
     */
    private void copyValues(PDF from, boolean swapped) {
        storeDelay(from.delay);
        storeAttack(swapped ? from.release : from.attack);
        storeHold(from.hold);
        storeDecay(from.decay);
        storeSustain(from.sustain);
        storeRelease(swapped ? from.attack : from.release);
        storeLevel(from.level);
        storeAmount(from.amount);
        storeRiseSlope(swapped ? from.fallSlope : from.riseSlope);
        storeFallSlope(swapped ? from.riseSlope : from.fallSlope);
    }

    /** The rates set the times in order (delay, attack, hold, decay, release), the values set sustain, level and amount. */
    @Override
    protected void applyValuePair(double[] rates, double[] values) {
        // Because the times start from their current values, short input keeps the rest: rates {1,
        // 2} set delay 1 and attack 2 and leave hold, decay and release as they were. Rates past
        // the fifth are ignored.
        double[] times = {delay, attack, hold, decay, release};
        System.arraycopy(rates, 0, times, 0, Math.min(rates.length, times.length));
        // All five times are stored even when unchanged, so each store runs on every call.
        storeDelay(times[0]);
        storeAttack(times[1]);
        storeHold(times[2]);
        storeDecay(times[3]);
        storeRelease(times[4]);
        // The same rule holds for sustain, level and amount: values {0.7} change only sustain.
        double[] levels = {sustain, level, amount};
        System.arraycopy(values, 0, levels, 0, Math.min(values.length, levels.length));
        storeSustain(levels[0]);
        storeLevel(levels[1]);
        storeAmount(levels[2]);
    }

    /** One value sets the amount. */
    @Override
    protected void applySingleValue(double value) {
        // Only amount changes, and the peak of createShape scales with it.
        storeAmount(value);
    }

    @Override
    protected void applyWrapper(ParameterEventRef value) {
        eventSource = value;
    }

    /** Attack, decay, sustain and release at once; the target goes into the recorded call only. */
    @Override
    protected void applyMultiValue(Object target, double v1, double v2, double v3, double v4) {
        // Delay, hold, level and amount stay as they were, and target is not read here.
        storeAttack(v1);
        storeDecay(v2);
        storeSustain(v3);
        storeRelease(v4);
    }
}
