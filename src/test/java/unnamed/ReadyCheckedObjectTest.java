package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReadyCheckedObjectTest {

    @Test
    void aCreatedObjectIsReady() {
        assertTrue(ReadyCheckedObject.create().isReady());
    }
}
