/*
 * Stand-in for the Facebook SDK 3 (a sign-in service that can't be had here): the error that a
 * failed request's Response carries.
 */
package com.facebook;

public class FacebookRequestError {
    private final String errorMessage;

    FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Gives only the message, where the SDK's toString also lists status and error code.
        return errorMessage;
    }
}
