/*
 * Stand-in for the Facebook SDK 3 (a sign-in service that can't be had here): the me and friends
 * requests answer from the Session's signed-in user; a status update is kept in postedStatuses,
 * or fails with an error when the session is not open.
 * Callbacks run on the main thread, as the SDK's do.
 */
package com.facebook;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;

public class Request {
    private static final List<String> postedStatuses = new ArrayList<String>();

    private final Session session;
    private final String message;
    private final Callback callback;

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    public interface GraphUserListCallback {
        void onCompleted(List<GraphUser> users, Response response);
    }

    private Request(Session session, String message, Callback callback) {
        this.session = session;
        this.message = message;
        this.callback = callback;
    }

    /** The status updates posted so far, oldest first. */
    public static List<String> getPostedStatuses() {
        return postedStatuses;
    }

    public static void executeMeRequestAsync(final Session session, final GraphUserCallback callback) {
        Session.runOnMainThread(new Runnable() {
            public void run() {
                // A closed session gives a null user and a Response with no error, where the SDK's
                // request fails with an error.
                callback.onCompleted(session.isOpened() ? session.user : null, new Response(null));
            }
        });
    }

    public static void executeMyFriendsRequestAsync(final Session session, final GraphUserListCallback callback) {
        Session.runOnMainThread(new Runnable() {
            public void run() {
                callback.onCompleted(session.isOpened() ? new ArrayList<GraphUser>(session.friends) : null,
                        new Response(null));
            }
        });
    }

    public static Request newStatusUpdateRequest(Session session, String message, Callback callback) {
        return new Request(session, message, callback);
    }

    /**
     * Returns nothing, where the SDK's executeAsync returns a RequestAsyncTask.
     */
    public void executeAsync() {
        Session.runOnMainThread(new Runnable() {
            public void run() {
                FacebookRequestError error = null;

                if (session.isOpened()) {
                    postedStatuses.add(message);
                } else {
                    error = new FacebookRequestError("Session is not open");
                }
                callback.onCompleted(new Response(error));
            }
        });
    }
}
