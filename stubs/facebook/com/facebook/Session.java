/*
 * Stand-in for the Facebook SDK 3 (a sign-in service that can't be had here). There is no login
 * screen: signIn says who signs in next and who their friends are; with nobody set, a sign-in
 * fails as a cancelled login does. Callbacks run on the main thread, as the SDK's do.
 */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;

public class Session {
    private static final String SAVED_STATE = "com.facebook.Session.state";
    private static final String SAVED_TOKEN = "com.facebook.Session.token";
    private static final String SAVED_PERMISSIONS = "com.facebook.Session.permissions";
    private static final String SAVED_USER_ID = "com.facebook.Session.userId";
    private static final String SAVED_USER_NAME = "com.facebook.Session.userName";

    private static Session activeSession;
    private static GraphUser signInUser;
    private static List<GraphUser> signInFriends = new ArrayList<GraphUser>();

    private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
    private SessionState state = SessionState.CREATED;
    private String accessToken;
    private ArrayList<String> permissions = new ArrayList<String>();
    GraphUser user;
    List<GraphUser> friends = new ArrayList<GraphUser>();

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class OpenRequest {
        private StatusCallback callback;

        /**
         * Ignores the activity; the SDK's OpenRequest also takes permissions and a login behavior.
         */
        public OpenRequest(Activity activity) {
        }

        public OpenRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    public static class NewPermissionsRequest {
        private final List<String> permissions;

        public NewPermissionsRequest(Activity activity, List<String> permissions) {
            this.permissions = permissions;
        }
    }

    public Session(Context context) {
    }

    /** Who the next sign-in signs in, with their friends; null makes sign-ins fail. */
    public static void signIn(GraphUser user, List<GraphUser> friends) {
        signInUser = user;
        signInFriends = friends == null ? new ArrayList<GraphUser>() : new ArrayList<GraphUser>(friends);
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    /**
     * allowLoginUI is ignored and a sign-in is always tried, where the SDK with false opens only
     * from a cached token.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        Session session = new Session(activity);
        setActiveSession(session);
        session.openForRead(new OpenRequest(activity).setCallback(callback));
        return session;
    }

    public static Session restoreSession(Context context, Object cachingStrategy, StatusCallback callback,
            Bundle bundle) {
        if (bundle == null || bundle.getString(SAVED_STATE) == null) {
            return null;
        }

        Session session = new Session(context);
        session.state = SessionState.valueOf(bundle.getString(SAVED_STATE));
        session.accessToken = bundle.getString(SAVED_TOKEN);
        session.permissions = bundle.getStringArrayList(SAVED_PERMISSIONS);
        if (bundle.getString(SAVED_USER_ID) != null) {
            session.user = new GraphUser(bundle.getString(SAVED_USER_ID), bundle.getString(SAVED_USER_NAME));
            session.friends = signInFriends;
        }
        session.addCallback(callback);
        return session;
    }

    public static void saveSession(Session session, Bundle bundle) {
        if (session != null) {
            bundle.putString(SAVED_STATE, session.state.name());
            bundle.putString(SAVED_TOKEN, session.accessToken);
            bundle.putStringArrayList(SAVED_PERMISSIONS, new ArrayList<String>(session.permissions));
            if (session.user != null) {
                bundle.putString(SAVED_USER_ID, session.user.getId());
                bundle.putString(SAVED_USER_NAME, session.user.getName());
            }
        }
    }

    public SessionState getState() {
        return state;
    }

    public boolean isOpened() {
        return state.isOpened();
    }

    public boolean isClosed() {
        return state.isClosed();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public List<String> getPermissions() {
        return new ArrayList<String>(permissions);
    }

    /**
     * No state check here; the SDK throws UnsupportedOperationException when opening a session
     * that is not newly created.
     */
    public void openForRead(OpenRequest openRequest) {
        if (openRequest.callback != null) {
            addCallback(openRequest.callback);
        }

        if (signInUser == null) {
            changeState(SessionState.CLOSED_LOGIN_FAILED, new Exception("Log in attempt aborted."));
            return;
        }

        user = signInUser;
        friends = signInFriends;
        accessToken = "token-" + user.getId() + "-" + System.nanoTime();
        changeState(SessionState.OPENED, null);
    }

    /**
     * Grants the permissions at once, without checking that the session is open; the SDK shows a
     * login screen and throws when the session is not open.
     */
    public void requestNewPublishPermissions(NewPermissionsRequest newPermissionsRequest) {
        for (String permission : newPermissionsRequest.permissions) {
            if (!permissions.contains(permission)) {
                permissions.add(permission);
            }
        }

        changeState(SessionState.OPENED_TOKEN_UPDATED, null);
    }

    public void closeAndClearTokenInformation() {
        accessToken = null;
        user = null;
        friends = new ArrayList<GraphUser>();
        permissions.clear();
        changeState(SessionState.CLOSED, null);
    }

    public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
        // No login activity is started by this stand-in, so there is no result to take.
        return false;
    }

    public void addCallback(StatusCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }

    private void changeState(final SessionState newState, final Exception exception) {
        state = newState;

        for (final StatusCallback callback : new ArrayList<StatusCallback>(callbacks)) {
            runOnMainThread(new Runnable() {
                public void run() {
                    callback.call(Session.this, newState, exception);
                }
            });
        }
    }

    static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
