/*
 * Stand-in for the Facebook SDK 3 (a sign-in service that can't be had here): a Facebook user, as
 * the me and friends requests answer it.
 */
package com.facebook.model;

/**
 * A class here; in the SDK, GraphUser is an interface.
 */
public class GraphUser {
    private final String id;
    private final String name;

    public GraphUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
