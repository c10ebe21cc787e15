/*
 * Stand-in for the com.hjq.http library, which no registry here serves: only what the app calls,
 * written from the app's own callers.
 */
package com.hjq.http.config;

import androidx.annotation.NonNull;

/** A request's path, relative to the server's base URL. */
public interface IRequestApi {
    @NonNull
    String getApi();
}
