/*
 * Plain JUnit checks, run by reflection over four sample classes. Each test calls every method
 * with a given name prefix, then checks what came back or what was printed to a captured
 * System.out. The expected results are one "Hello" line per greeting, wrapped RuntimeExceptions,
 * fresh current Dates, and one of three clock lines.
 */
package com.jalvinia.filecopy.ui.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Each purpose of the samples, checked through every method that serves it. */
public class SamplesTest {

    private static final Class<?>[] SAMPLES = {ClockSamples.class, DateSamples.class, ErrorSamples.class, TimeUtilsSample.class};

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream systemOut;

    @Before
    public void captureOut() {
        systemOut = System.out;
        // Autoflush pushes each println into the buffer; the original stream is restored after
        // every test.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(systemOut);
    }

    /** Calls each method whose name starts with prefix, on a new instance unless it is static. */
    private static List<Object> callAll(String prefix) throws Exception {
        List<Object> results = new ArrayList<>();
        for (Class<?> type : SAMPLES) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().startsWith(prefix)) {
                    boolean isStatic = Modifier.isStatic(method.getModifiers());
                    // Instance methods get a new object from the no-argument constructor on each
                    // call and are invoked with no arguments.
                    Object target = isStatic ? null : type.getDeclaredConstructor().newInstance();
                    try {
                        // Static methods get one String[] argument, as main takes; the cast keeps
                        // varargs from spreading the empty array into zero arguments.
                        results.add(isStatic ? method.invoke(null, (Object) new String[0]) : method.invoke(target));
                    } catch (InvocationTargetException e) {
                        // A method's own exception is kept as a result for the tests to inspect;
                        // reflection errors still fail the test.
                        results.add(e.getCause());
                    }
                }
            }
        }
        // Fails when no method matches, so a wrong prefix can't pass vacuously.
        assertFalse(results.isEmpty());
        return results;
    }

    private List<String> printedLines() {
        // With a "\n" separator, "Hello\nHello\n" gives two lines, since split drops trailing
        // empties, but an empty buffer gives one empty string.
        return Arrays.asList(out.toString().split(System.lineSeparator()));
    }

    @Test
    public void greetingsPrintHello() throws Exception {
        int calls = callAll("sayHello").size();
        assertEquals(calls, printedLines().size());
        assertTrue(printedLines().stream().allMatch("Hello"::equals));
    }

    @Test
    public void wrappedFailuresThrowRuntimeExceptionCausedByFailed() throws Exception {
        for (Object thrown : callAll("throwWrapped")) {
            assertEquals(RuntimeException.class, thrown.getClass());
            assertEquals("Failed", ((Throwable) thrown).getCause().getMessage());
        }
    }

    @Test
    public void datesAreNewAndNow() throws Exception {
        long before = System.currentTimeMillis();
        List<Object> first = callAll("getDate");
        List<Object> second = callAll("getDate");
        long after = System.currentTimeMillis();
        for (int i = 0; i < first.size(); i++) {
            // Pairs the i-th results of the two rounds, so each call must return a new Date whose
            // time lies between the two clock readings.
            assertNotSame(first.get(i), second.get(i));
            long time = ((Date) first.get(i)).getTime();
            assertTrue(time >= before && time <= after);
        }
    }

    @Test
    public void clockChecksPrintOneOfTheirThreeLines() throws Exception {
        int calls = callAll("checkClock").size();
        List<String> allowed = Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");
        assertEquals(calls, printedLines().size());
        assertTrue(allowed.containsAll(printedLines()));
    }
}
