/*
 * Stand-in for the com.hjq.http library, which no registry here serves: only what the app calls,
 * written from the app's own callers.
 */
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

/** The kind of body a request is sent with. */
public interface IRequestType {
    @NonNull
    BodyType getBodyType();
}
