/*
 * Stand-in for the com.hjq.http library, which no registry here serves: only what the app calls,
 * written from the app's own callers.
 */
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
