package unnamed;

/** The sampler of a device: the sample it plays, or null. */
public class SamplerSlot {
    private final ObservableValue<SampleResource> resource = new ObservableValue<>(null);

    public ObservableValue<SampleResource> sampleResource() {
        return resource;
    }
}
