/*
 * Stand-in for the Facebook SDK 3 (a sign-in service that can't be had here): the answer handed to
 * a Request's callback. It carries only the error of a failed request; the callbacks' other
 * arguments hold the data.
 */
package com.facebook;

/**
 * Carries no graph object, unlike the SDK's Response with its getGraphObject.
 */
public class Response {
    private final FacebookRequestError error;

    Response(FacebookRequestError error) {
        this.error = error;
    }

    /** The request's error, or null when it went through. */
    public FacebookRequestError getError() {
        return error;
    }
}
