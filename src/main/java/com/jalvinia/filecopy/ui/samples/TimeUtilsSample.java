/*
 * Groups independent sample methods: static "Hello" printers, empty counting loops, methods that
 * always throw a wrapped exception, methods returning the current Date, and clock comparisons,
 * with no shared state between them.
 */
package com.jalvinia.filecopy.ui.samples;

import java.util.Date;

public class TimeUtilsSample {
    /**
     * args is never read.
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

    public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
    }

    /**
     * Ten empty iterations; no result and no side effect.
     */
    public void spinLoopOne() {
		for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopTwo() {
		for (int i = 0; i < 10; i++) {}
    }

    /**
     * The checked Exception is caught immediately and rethrown inside a RuntimeException, so each
     * call ends in an unchecked throw.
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

    /**
     * Each call returns a new Date set to the current time.
     */
    public Date getDateOne() {
		return new Date();
    }

    public Date getDateTwo() {
		return new Date();
    }

    public Date getDateThree() {
		return new Date();
    }

    public Date getDateFour() {
		return new Date();
    }

    /**
     * Each test reads the clock anew, so a tick between the second and third reads sends a call
     * with equal first readings to the last branch.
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
	
    /**
     * Wall-clock time can move back, which is the only way the first message prints.
     */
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
}
