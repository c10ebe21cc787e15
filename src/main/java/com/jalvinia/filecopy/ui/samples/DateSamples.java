/*
 * Groups independent sample methods: static "Hello" printers that ignore their arguments, empty
 * ten-step loops, a method that rethrows a checked exception as unchecked, methods returning the
 * current Date, and clock comparisons. No state is shared between them.
 */
package com.jalvinia.filecopy.ui.samples;

import java.util.Date;

public class DateSamples {
    /**
     * The argument is unused, so callers may pass null.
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

    public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
    }

    /**
     * The loop has no body and no effect beyond counting to ten.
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

    /**
     * The wrapped Exception is kept as the cause, so the "Failed" message is reachable through
     * getCause.
     */
    public void throwWrappedOne() {
		try {
	   		throw new Exception("Failed");
		} catch (Exception e) {
	   		throw new RuntimeException(e);
		}
    }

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

    public Date getDateFive() {
		return new Date();
    }

    public Date getDateSix() {
		return new Date();
    }

    /**
     * The else-if reads the clock a third time, so even equal first readings can end in the last
     * branch if a millisecond passes between calls.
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
     * Same three-way comparison; the outcome changes from run to run with clock timing.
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
