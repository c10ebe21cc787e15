/*
 * Groups small independent samples: static methods printing "Hello", methods that wrap a checked
 * exception in a RuntimeException, methods returning the current Date, methods comparing clock
 * readings, and empty counting loops. No method reads or writes shared state, so they can be
 * called in any order and any number of times.
 */
package com.jalvinia.filecopy.ui.samples;

import java.util.Date;

public class ClockSamples {
    /**
     * The args array is never read, so any value, null included, behaves the same.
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
     * Always ends by throwing: the checked Exception "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedOne() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void checkClockOne() {
		// Each currentTimeMillis call reads the clock again, so the two tests use separate
		// readings; with before = 1000, a second read of 1000 fails the first test and a third
		// read of 1001 fails the second, printing the last message.
		long before = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this branch is
		// reachable.
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
	}
	
    /**
     * Each call builds a new Date holding the current time to the millisecond.
     */
    public Date getDateOne() {
		return new Date();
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
	
    public void checkClockFour() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
    }

    public void throwWrappedTwo() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public Date getDateTwo() {
		return new Date();
    }

    public Date getDateThree() {
		return new Date();
    }

    public void throwWrappedThree() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

    public void checkClockFive() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
	}
	
    public void checkClockSix() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
	}
	
    public Date getDateFour() {
		return new Date();
    }

    /**
     * Like the other clock checks, the printed line depends on when the clock ticks between the
     * reads, not on the first comparison alone.
     */
    public void checkClockSeven() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
	   		System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
	   		System.out.println("Time stood still!");
		} else {
	   		System.out.println("Ok, time still moving forward");
		}
    }

    public Date getDateFive() {
		return new Date();
    }

    /**
     * Ten iterations with an empty body; nothing is computed or kept.
     */
    public void spinLoopOne() {
		for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopTwo() {
		for (int i = 0; i < 10; i++) {}
    }
}
