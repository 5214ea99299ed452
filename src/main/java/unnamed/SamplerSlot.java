/*
 * Each slot owns its own ValueModel keyed sample_resource, which starts at null until a sample is
 * set.
 */
package unnamed;

/** The sampler of a device: the sample it plays, or null. */
public class SamplerSlot {
    private final ValueModel resource = new ValueModel("sample_resource", null);

    public ValueModel sampleResource() {
        return resource;
    }
}
