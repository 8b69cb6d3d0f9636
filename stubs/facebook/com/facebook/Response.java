/*
 * Stand-in for the Facebook SDK 3 (a sign-in service that can't be had here): the answer handed to
 * a Request's callback. It carries nothing; the callbacks' other arguments hold the data.
 */
package com.facebook;

public class Response {
}
