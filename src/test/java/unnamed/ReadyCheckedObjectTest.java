/*
 * Checks that the context AppContext.start returns already reports isReady, with no waiting in
 * between.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import org.junit.jupiter.api.Test;

class ReadyCheckedObjectTest {

    @Test
    void theBootHandsOutAReadyContext() {
        assertTrue(AppContext.start().isReady());
    }
}
