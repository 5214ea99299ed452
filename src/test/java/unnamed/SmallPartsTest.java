/*
 * Tests the small parts that SmallParts, reached from a booted AppContext, hands out. These are
 * the log sink the checkers report through, per-thread state, and a holder that switches a value
 * between strong and soft reference. They also include a change log that folds a burst of entry
 * events into one tick, a sorted key index that pages after a bound, and template updates that run
 * on the document thread. Each test boots and stops its own context. Work queued with exec is
 * awaited through futures with a 5-second limit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class SmallPartsTest {

    /** Waits until the document thread ran what was queued before. */
    private static void drain(AppContext context) throws Exception {
        // If the document thread does not reach this task within 5 seconds, get throws
        // TimeoutException and the calling test fails.
        CompletableFuture<Void> done = new CompletableFuture<>();
        context.exec(() -> done.complete(null));
        done.get(5, TimeUnit.SECONDS);
    }

    @Test
    void checkersReportThroughTheInstalledLogBridge() throws Exception {
        AppContext context = AppContext.start();
        assertSame(context.getSmallParts().getLogSink(), ConsistencyChecker.getLogSink());
        // System.err is swapped for a buffer so the log lines can be read. The finally block
        // restores the real stream even if a call throws.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            // The condition is false, so the check fails. The expected WARN line carries the
            // component, the key and the severity.
            ConsistencyChecker.forComponent("probe").check("key", Severity.ERROR, false, "");
            // A null component is expected to print as the text null rather than throw.
            context.getSmallParts().getLogSink().logInfo(null, "message");
        } finally {
            System.setErr(err);
        }
        // The captured text is passed as the failure message, so a mismatch shows what was
        // actually logged.
        assertTrue(out.toString().contains("WARN probe: check key failed (ERROR)"), out.toString());
        assertTrue(out.toString().contains("INFO null: message"), out.toString());
        context.stop();
    }

    @Test
    void eachThreadKeepsItsOwnState() throws Exception {
        AppContext context = AppContext.start();
        SmallParts parts = context.getSmallParts();
        // Two reads on the same thread must give the very same instance.
        assertSame(parts.getThreadState(), parts.getThreadState());
        CompletableFuture<ThreadState> onDocument = new CompletableFuture<>();
        // Read on the document thread, the state must be a different instance, and its thread must
        // be named document.
        context.exec(() -> onDocument.complete(parts.getThreadState()));
        ThreadState documentState = onDocument.get(5, TimeUnit.SECONDS);
        assertNotSame(parts.getThreadState(), documentState);
        assertEquals("document", documentState.getThread().getName());
        context.stop();
    }

    @Test
    void aSoftValueStaysReachableAndCanBePinnedAgain() throws Exception {
        AppContext context = AppContext.start();
        SoftValueHolder holder = context.getSmallParts().getSoftValue();
        Object value = new Object();
        holder.setValue(value);
        // makeSoft is called twice to show that a second call on an already soft value is
        // harmless.
        holder.makeSoft();
        holder.makeSoft();
        // The local variable value still holds the object strongly, so the collector cannot clear
        // the soft reference and getValue must return it.
        assertSame(value, holder.getValue());
        holder.restoreStrong();
        assertSame(value, holder.getValue());
        // A SoftReference handed to setValue is expected to be unwrapped: getValue gives its
        // referent, not the reference.
        holder.setValue(new SoftReference<>(value));
        assertSame(value, holder.getValue());
        holder.setValue(null);
        // With null stored, makeSoft must leave getValue returning null.
        holder.makeSoft();
        assertNull(holder.getValue());
        context.stop();
    }

    @Test
    void aBurstOfEntryEventsFiresOnce() throws Exception {
        AppContext context = AppContext.start();
        EntrySource source = context.getSmallParts().getEntrySource();
        EntryChangeLog log = context.getSmallParts().getEntryChangeLog();
        // From the expected batch: names added, changed or renamed to (a, y, z) land in the first
        // set. Names removed or renamed away (b, x) land in the second, including b, which was
        // added in the same burst. A rename to the same name (z) counts only in the first set, and
        // the third set stays empty.
        source.add("a");
        source.add("b");
        source.change("a");
        source.remove("b");
        source.rename("x", "y");
        source.rename("z", "z");
        // Polls up to 250 times at 20 ms, about 5 seconds, for the first tick.
        for (int i = 0; i < 250 && log.getTickCount() == 0; i++) {
            Thread.sleep(20);
        }
        // Then waits four entry delays, so a second tick would have fired before the count is
        // checked.
        Thread.sleep(4 * SmallParts.ENTRY_DELAY_MILLIS);
        assertEquals(1, log.getTickCount());
        assertEquals(new EntryBatch(Set.of("a", "y", "z"), Set.of("b", "x"), Set.of()), log.getLastBatch());
        context.stop();
    }

    @Test
    void theIndexPagesTheNextKeysAfterABound() throws Exception {
        AppContext context = AppContext.start();
        ValueIndex index = context.getSmallParts().getValueIndex();
        // Keys are added out of order: 9, 5, 7, 6, 3, 10.
        for (long value : new long[] {9, 5, 7, 6, 3, 10}) {
            index.addRow(new ColumnFamily(), new ValueColumnFamily(new SortKey(value)));
        }
        // Paging returns keys strictly greater than the bound, in ascending order, at most the
        // given count. After 4 with count 3 gives 5, 6, 7. After 7 gives only 9 and 10, since
        // nothing else is left and 7 itself is excluded.
        assertEquals(List.of(new SortKey(5), new SortKey(6), new SortKey(7)), index.keysAfter(new SortKey(4), 3));
        assertEquals(List.of(new SortKey(9), new SortKey(10)), index.keysAfter(new SortKey(7), 3));
        // A second row with key 6 makes the keys duplicate, and paging is then expected to fail
        // with AssertionError.
        index.addRow(new ValueColumnFamily(new SortKey(6)));
        assertThrows(AssertionError.class, () -> index.keysAfter(new SortKey(4), 3));
        context.stop();
    }

    @Test
    void templateUpdatesRunLaterOnTheDocumentThreadAndAsAnIndexedAction() throws Exception {
        AppContext context = AppContext.start();
        Template template = context.getSmallParts().getTemplate();
        // The update is only queued; drain waits for the document thread before its index is
        // checked.
        template.scheduleUpdate(2);
        drain(context);
        assertEquals(List.of(2), template.getUpdatedIndices());
        int[] indices = {1, 3};
        // Checked without a drain, so updateAll completes before returning. Each index is shifted
        // by 10, giving 11 and 13, and these are appended after the earlier 2.
        template.updateAll(indices, 10);
        assertEquals(List.of(2, 11, 13), template.getUpdatedIndices());
        context.stop();
    }
}
