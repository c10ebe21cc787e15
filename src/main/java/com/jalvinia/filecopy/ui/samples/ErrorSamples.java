/*
 * Groups independent sample methods: "Hello" printers, empty ten-step loops, several identical
 * methods that always throw, methods returning the current Date, and clock comparisons. None reads
 * or writes fields, so call order does not matter.
 */
package com.jalvinia.filecopy.ui.samples;

import java.util.Date;

public class ErrorSamples {
    /**
     * Prints one line and ignores args.
     */
    public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations and returns.
     */
    public void spinLoopOne() {
		for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopTwo() {
		for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopThree() {
		for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopFour() {
		for (int i = 0; i < 10; i++) {}
    }

    /**
     * Throws on every call: the checked "Failed" exception is caught and rethrown wrapped in a
     * RuntimeException, so nothing after a call to it runs unless the caller catches it.
     */
    public void throwWrappedOne() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void throwWrappedTwo() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void throwWrappedThree() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void throwWrappedFour() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void throwWrappedFive() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void throwWrappedSix() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void throwWrappedSeven() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    /**
     * Same wrapping as the others; catching RuntimeException and reading getCause gives the
     * original Exception.
     */
    public void throwWrappedEight() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    /**
     * Returns a fresh Date per call, so two calls yield distinct objects.
     */
    public Date getDateOne() {
		return new Date();
    }

    public Date getDateTwo() {
		return new Date();
    }

    /**
     * Three separate clock reads: before = 1000, then 1000 makes the first test false, then 1000
     * again prints "Time stood still!"; a third read of 1001 would print the last line instead.
     */
    public void checkClockOne() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
	}
	
    public void checkClockTwo() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
	}
	
    /**
     * The first branch only runs if the wall clock is set back between reads.
     */
    public void checkClockThree() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
    }
}
