/*
 * Drives the global ranking screen: Facebook login, fetching the server's user listing, and
 * uploading the player's guesses to get back a score and position. The session callback and
 * updateView form the login loop. Each session change reruns updateView, which fetches the Graph
 * user and fills facebookId and displayName. Those two fields gate the send button, the logout
 * item and the upload. Network work runs on plain threads and returns through runOnUiThread, where
 * a loader that is no longer showing means the user cancelled and the result is dropped.
 */
package com.privania;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.privania.logic.Answers;
import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.Quiz;
import com.privania.logic.UploadResult;
import com.privania.logic.User;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.spi.service.ServiceFinder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class GlobalViewActivity extends Activity {
    private static final String TAG = "GlobalViewActivity";

    /**
     * Base address for both the listing GET and the answers POST; each request appends its own
     * path to it.
     */
    private static final String URL = "https://quiz-server.example:9090";
    /**
     * This is the permission requested before posting a score, and the one hasPublishPermission
     * looks for.
     */
    private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");

    private Button btnFacebookLogin;
    private Button btnRefreshList;
    private Button btnSendResults;
    private ImageView imgFacebookLogin;

    /**
     * Set only after the me request returns a numeric id, and cleared whenever the session is not
     * opened. A null value means logged out for the send button, the logout item and the upload
     * checks.
     */
    private Long facebookId;
    /**
     * Filled and cleared together with facebookId, using the Graph user's name.
     */
    private String displayName;
    /** Used for Facebook  login */
    private Session.StatusCallback statusCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.global);

	// Start Facebook Login
	statusCallback = new SessionStatusCallback();
	imgFacebookLogin = findViewById(R.id.imgFacebookLogin);
	btnFacebookLogin = findViewById(R.id.btnFacebookLogin);
	btnRefreshList = findViewById(R.id.btnRefreshList);
	btnSendResults = findViewById(R.id.btnSendResults);

	// Both buttons start disabled; updateView at the end of onCreate decides their real state from
	// the session.
	btnFacebookLogin.setEnabled(false);
	btnSendResults.setEnabled(false);

	imgFacebookLogin.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		onClickLogin();
	    }
	});

	btnFacebookLogin.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		onClickLogin();
	    }
	});

	btnRefreshList.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		onBtnRefreshClicked();
	    }
	});

	btnSendResults.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		onBtnSendResultsClicked();
	    }
	});

	// Restoration runs only when no session is active yet. A saved bundle is tried first,
	// otherwise a fresh session is created, and either one becomes the active session.
	Session session = Session.getActiveSession();

	if (session == null) {
	    if (savedInstanceState != null) {
		session = Session.restoreSession(this, null, statusCallback, savedInstanceState);
	    }

	    if (session == null) {
		session = new Session(this);
	    }

	    Session.setActiveSession(session);

	    // A session with a cached token is opened right away, without a login tap; its callback
	    // then reruns updateView.
	    if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
		session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
	    }
	}

	// Runs before any callback fires, so the controls match the session as it stands now.
	updateView();
	// End Facebook Login
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.global_menu, menu);
	return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
	MenuItem mnuLogout = menu.findItem(R.id.mnuLogout);
	// Logout is enabled only once updateView has stored an id; invalidateMenu makes this method
	// run again after each change.
	mnuLogout.setEnabled(facebookId == null ? false : true);

	return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
	boolean result;

	switch (item.getItemId()) {
	    case R.id.mnuLogout:
		logout();
		result = true;
		break;
	    default:
		result = super.onOptionsItemSelected(item);
		break;
	}

	return result;
    }

    /**
     * Shows a cancelable loader, collects friends if a session is open, then hands off to
     * continueWithGetListing. Without an open session the listing is still fetched, with an empty
     * friend list.
     */
    private void onBtnRefreshClicked() {
	final ProgressDialog dialog = ProgressDialog.show(this, null, null);
	dialog.setContentView(R.layout.loader);
	dialog.setCancelable(true);

	Session session = Session.getActiveSession();

	if (session != null && session.isOpened()) {
	    // Get the user's Facebook friends, then the listing
	    Request.executeMyFriendsRequestAsync(session, new Request.GraphUserListCallback() {
		@Override
		public void onCompleted(final List<GraphUser> graphUserList, Response response) {
		    List<GraphUser> finalUserList;

		    // A failed friends request yields a null list; an empty one replaces it so the listing
		    // still opens.
		    if (graphUserList == null) {
			finalUserList = new ArrayList<GraphUser>();
		    } else {
			finalUserList = graphUserList;
		    }

		    final List<GraphUser> finalFriendList = finalUserList;

		    // The Graph callback runs on the UI thread, so the blocking HTTP call moves to its own
		    // thread.
		    new Thread(new Runnable() {
			@Override
			public void run() {
			    continueWithGetListing(dialog, finalFriendList);
			}
		    }).start();
		}
	    });
	} else {
	    // Get listing anyway
	    new Thread(new Runnable() {
		@Override
		public void run() {
		    continueWithGetListing(dialog, new ArrayList<GraphUser>());
		}
	    }).start();
	}
    }

    /**
     * Runs on a background thread. It fetches the listing, then on the UI thread either builds the
     * friend-id set and starts GlobalListActivity, or shows an error if anything threw.
     */
    private void continueWithGetListing(final ProgressDialog dialog, final List<GraphUser> graphUsers) {
	try {
	    // Converting to a User[] lets the whole listing travel as one serializable extra.
	    final User[] users = getListing().toArray(new User[0]);

	    runOnUiThread(new Runnable() {
		@Override
		public void run() {
		    dialog.setCancelable(false);

		    // A dialog that is no longer showing was cancelled by the user, so the listing is
		    // dropped instead of opening the next screen.
		    if (!dialog.isShowing()) {
			return;
		    }

		    Intent intent = new Intent(getApplicationContext(), GlobalListActivity.class);
		    HashSet<String> friendsIds = new HashSet<String>();

		    for (GraphUser graphUser : graphUsers) {
			friendsIds.add(graphUser.getId());
		    }

		    // The player's own id is added so that their own entry also shows under the friends
		    // filter.
		    if (facebookId != null) {
			friendsIds.add(String.valueOf(facebookId));
		    }

		    // These keys must match the ones GlobalListActivity reads back.
		    intent.putExtra("com.privania.GlobalList", users);
		    intent.putExtra("com.privania.Friends", friendsIds);

		    dialog.dismiss();
		    startActivity(intent);
		}
	    });
	} catch (Exception e) {
	    Log.e(TAG, "Error during get listing", e);

	    runOnUiThread(new Runnable() {
		@Override
		public void run() {
		    dialog.dismiss();
		    showError(getString(R.string.error_retrieving_data));
		}
	    });
	}
    }

    /**
     * Requires an opened session plus the id and name filled in by updateView. Each missing piece
     * logs its own reason but shows the same login prompt.
     */
    private void onBtnSendResultsClicked() {
	Session session = Session.getActiveSession();

	if (session == null) {
	    Log.e(TAG, "Must first login to Facebook");
	    showError(getString(R.string.login_facebook_first));
	    return;
	} else if (!session.isOpened()) {
	    Log.e(TAG, "Must first login to Facebook. Session not opened");
	    showError(getString(R.string.login_facebook_first));
	    return;
	} else if (facebookId == null) {
	    Log.e(TAG, "Must first login to Facebook. Facebook Id empty");
	    showError(getString(R.string.login_facebook_first));
	    return;
	} else if (displayName == null) {
	    Log.e(TAG, "Must first login to Facebook. Display name empty");
	    showError(getString(R.string.login_facebook_first));
	    return;
	}

	// Copied into finals so the worker uses the values from click time, even if updateView clears
	// the fields in the meantime.
	final Long facebookId = this.facebookId;
	final String token = session.getAccessToken();
	final String displayName = this.displayName;

	final ProgressDialog dialog = ProgressDialog.show(this, null, null);
	dialog.setContentView(R.layout.loader);
	dialog.setCancelable(true);

	new Thread(new Runnable() {
	    @Override
	    public void run() {
		try {
		    PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		    // The package versionCode is sent with the answers as a string.
		    int versionNumber = pinfo.versionCode;

		    final Answers answer = new Answers(facebookId, token, displayName, String.valueOf(versionNumber));

		    Quiz quiz = Quiz.getInstance();
		    // Quiz data is loaded into the shared instance before its levels are walked.
		    quiz.loadAllData(getApplicationContext());

		    for (int i = 0; i < quiz.getLevelCount(); i++) {
			Level level = quiz.getLevel(i);

			for (int j = 0; j < level.getLogosCount(); j++) {
			    Item item = level.getLogo(j);
			    String lastGuessed = item.getLastGuessed();

			    // Only items with a non-empty last guess are sent. Each becomes a CoreItem with
			    // the item's id and level and the guessed text as its name.
			    if (lastGuessed != null && !lastGuessed.equals("")) {
				CoreItem coreItem = new CoreItem(item.getCoreItem().getId(), item.getCoreItem().getLevel(), "", null, null);
				coreItem.setName(lastGuessed);
				answer.addItem(coreItem);
			    }
			}
		    }

		    // Blocks on the POST and the parsing; any failure, a non-200 status included, lands in
		    // the catch below.
		    final UploadResult uploadResult = uploadWithResult(answer);

		    runOnUiThread(new Runnable() {
			@Override
			public void run() {
			    dialog.setCancelable(false);

			    // As with the listing, a dialog the user cancelled means the results are not
			    // shown.
			    if (!dialog.isShowing()) {
				return;
			    }

			    dialog.dismiss();
			    showResults(uploadResult);
			}
		    });
		} catch (Exception e) {
		    Log.e(TAG, "Error during result sending", e);

		    runOnUiThread(new Runnable() {
			@Override
			public void run() {
			    dialog.dismiss();
			    showError(getString(R.string.error_uploading_data));
			}
		    });
		}
	    }
	}).start();
    }

    @Override
    public void onStart() {
	super.onStart();
	// The callback is attached only between onStart and onStop, so session changes update this
	// screen only while it is started.
	Session.getActiveSession().addCallback(statusCallback);
    }

    @Override
    public void onStop() {
	super.onStop();
	Session.getActiveSession().removeCallback(statusCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// Login results are passed back to the session so the login started by openForRead or
	// openActiveSession can finish.
	Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	Session session = Session.getActiveSession();
	// Saved so that onCreate can restore the session with restoreSession when the activity is
	// recreated.
	Session.saveSession(session, outState);
    }

    /**
     * Syncs the controls and the facebookId/displayName pair with the session. While the me
     * request runs, everything is disabled and the fields are cleared. A numeric id then enables
     * sending and logout. A null user or a non-numeric id shows an error and falls back to the
     * logged-out state. A session that is not opened enables login and disables sending.
     */
    private void updateView() {
	Session session = Session.getActiveSession();

	if (session.isOpened()) {
	    btnFacebookLogin.setText(R.string.getting_facebook_data);
	    imgFacebookLogin.setEnabled(false);
	    btnFacebookLogin.setEnabled(false);
	    btnSendResults.setEnabled(false);

	    facebookId = null;
	    displayName = null;
	    invalidateMenu();

	    // Get Facebook data about the user and display it
	    Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {
		@Override
		public void onCompleted(GraphUser user, Response response) {
		    Long facebookIdTemp = null;

		    if (user != null) {
			try {
			    // A non-numeric id leaves facebookIdTemp null, which sends control to the error
			    // branch below.
			    facebookIdTemp = Long.valueOf(user.getId());
			} catch (NumberFormatException nfe) {
			}
		    }

		    if (facebookIdTemp != null) {
			String loggedInAs = getApplicationContext().getString(R.string.logged_in_as);

			imgFacebookLogin.setEnabled(false);
			btnFacebookLogin.setEnabled(false);
			btnFacebookLogin.setText(loggedInAs + " " + user.getName());
			btnSendResults.setEnabled(true);

			facebookId = facebookIdTemp;
			displayName = user.getName();
			invalidateMenu();
		    } else {
			Log.e(TAG, "Error logging Facebook, facebook Id is null.");
			showError(getString(R.string.error_logging_facebook));

			imgFacebookLogin.setEnabled(true);
			btnFacebookLogin.setEnabled(true);
			btnFacebookLogin.setText(R.string.facebook_login);
			btnSendResults.setEnabled(false);

			facebookId = null;
			displayName = null;
			invalidateMenu();
		    }
		}
	    });
	} else {
	    imgFacebookLogin.setEnabled(true);
	    btnFacebookLogin.setEnabled(true);
	    btnFacebookLogin.setText(R.string.facebook_login);
	    btnSendResults.setEnabled(false);

	    facebookId = null;
	    displayName = null;
	    invalidateMenu();
	}
    }

    /**
     * invalidateOptionsMenu exists only from Honeycomb on. Older versions call
     * onPrepareOptionsMenu each time the menu opens, so skipping the call there still refreshes
     * the logout item.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void invalidateMenu() {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	    invalidateOptionsMenu();
	}
    }

    private void onClickLogin() {
	Session session = Session.getActiveSession();

	// A session that is neither opened nor closed is opened in place; otherwise openActiveSession
	// sets up the active session.
	if (!session.isOpened() && !session.isClosed()) {
	    session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
	} else {
	    Session.openActiveSession(this, true, statusCallback);
	}
    }

    private void logout() {
	Session session = Session.getActiveSession();

	// Clearing the token also stops onCreate from auto-opening on the next launch. The state
	// change reaches updateView through statusCallback.
	if (!session.isClosed()) {
	    session.closeAndClearTokenInformation();
	}
    }

    /**
     * Every session change, success or failure, just re-syncs the screen; the state and exception
     * arguments are ignored.
     */
    private class SessionStatusCallback implements Session.StatusCallback {
	@Override
	public void call(Session session, SessionState state, Exception exception) {
	    updateView();
	}
    }

    private void showError(String errorText) {
	AlertDialog.Builder adBuilder = new AlertDialog.Builder(this);

	adBuilder.setTitle(R.string.app_name);
	adBuilder.setMessage(errorText);

	adBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	    }
	});

	AlertDialog ad = adBuilder.create();
	ad.show();
    }

    /**
     * A non-empty extra message from the server replaces the score text and offers only OK.
     * Otherwise the score and place sentence is built, and Yes offers to post it to Facebook.
     */
    private void showResults(final UploadResult result) {
	AlertDialog.Builder adBuilder = new AlertDialog.Builder(this);
	adBuilder.setTitle(R.string.results_title);

	boolean additionalMessageExist = result.getAdditionalMessage() == null || result.getAdditionalMessage().equals("") ? false : true;

	if (additionalMessageExist) {
	    adBuilder.setMessage(result.getAdditionalMessage());
	    adBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
		    dialog.dismiss();
		}
	    });

	    AlertDialog ad = adBuilder.create();
	    ad.show();

	    return;
	}

	String scoreInfo;

	int score = result.getScore();

	// Picks one of three plural forms. Numbers ending in 1 other than 11 (1, 21, 101) use the
	// first. Endings 2 to 4 other than 12 to 14 (2, 23, 104) use the second. All others (0, 5, 11,
	// 14) use the third.
	if ((score % 10) == 1 && (score % 100) != 11) {
	    scoreInfo = getString(R.string.score_info1, score);
	} else if ((score % 10) >= 2 && (score % 10) <= 4 && ((score % 100) < 10 || (score % 100) >= 20)) {
	    scoreInfo = getString(R.string.score_info2, score);
	} else {
	    scoreInfo = getString(R.string.score_info3, score);
	}

	String secondPart;

	// A zero sharedWith uses the plain place message. Otherwise the count goes through the same
	// three-way rule and is passed along with the position.
	if (result.getSharedWith() == 0) {
	    secondPart = getString(R.string.place_info, result.getPosition());
	} else {
	    int sharedWith = result.getSharedWith();

	    if ((sharedWith % 10) == 1 && (sharedWith % 100) != 11) {
		secondPart = getString(R.string.results2_1, result.getPosition(), sharedWith);
	    } else if ((sharedWith % 10) >= 2 && (sharedWith % 10) <= 4 && ((sharedWith % 100) < 10 || (sharedWith % 100) >= 20)) {
		secondPart = getString(R.string.results2_2, result.getPosition(), sharedWith);
	    } else {
		secondPart = getString(R.string.results2_3, result.getPosition(), sharedWith);
	    }
	}

	adBuilder.setMessage(scoreInfo + " " + secondPart);

	adBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
		Session session = Session.getActiveSession();

		if (session != null) {
		    // Without publish_actions the click only starts the permission request and posts
		    // nothing.
		    if (hasPublishPermission()) {
			// publish data
			String facebookPost;

			int score = result.getScore();

			// The post text follows the same plural rule as the score line, so 21 and 22 pick
			// different strings.
			if ((score % 10) == 1 && (score % 100) != 11) {
			    facebookPost = getString(R.string.facebook_post_1, result.getScore(),
					result.getPosition());
			} else if ((score % 10) >= 2 && (score % 10) <= 4 && ((score % 100) < 10 || (score % 100) >= 20)) {
			    facebookPost = getString(R.string.facebook_post_2, result.getScore(),
					result.getPosition());
			} else {
			    facebookPost = getString(R.string.facebook_post_3, result.getScore(),
					result.getPosition());
			}

			Request request = Request.newStatusUpdateRequest(Session.getActiveSession(), facebookPost, new Request.Callback() {
			    @Override
			    public void onCompleted(Response response) {
				if (response.getError() != null) {
				    Log.e(TAG, "Error publishing data. " + response.getError());
				    showError(getString(R.string.error_publishing_data));
				} else {
				    // Success is also reported through showError, which here only shows a message
				    // dialog.
				    showError(getString(R.string.facebook_post_success));
				}
			    }
			});

			request.executeAsync();
		    } else {
			session.requestNewPublishPermissions(new Session.NewPermissionsRequest(GlobalViewActivity.this, PERMISSIONS));
		    }
		} else {
		    Log.e(TAG, "Error publishing data. Session is null.");
		    showError(getString(R.string.error_publishing_data));
		}
	    }
	});

	adBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	    }
	});

	AlertDialog ad = adBuilder.create();
	ad.show();
    }

    private static boolean hasPublishPermission() {
	Session session = Session.getActiveSession();
	// Checks the live session's permissions, so a grant made earlier in the same session is seen.
	return session != null && session.getPermissions().contains("publish_actions");
    }

    /**
     * Blocking GET of the user listing, parsed from JSON into User objects. A non-200 status
     * throws, and finally destroys the client on every path.
     */
    private static List<User> getListing() throws JsonParseException, JsonMappingException, IOException {
	// TODO: Error handling
	ServiceFinder.setIteratorProvider(new AndroidServiceIteratorProvider<>());
	Client client = Client.create();
	// Timeouts are in milliseconds: 3 s to connect and 10 s to read. When one runs out the call
	// throws, and the caller shows its error dialog.
	client.setConnectTimeout(3000);
	client.setReadTimeout(10000);

	try {
	    WebResource webResource = client.resource(URL + "/users");

	    ClientResponse response = webResource.type("application/json").get(ClientResponse.class);

	    if (response.getStatus() != 200) {
		response.close();
		throw new RuntimeException("Failed : HTTP error code : " + response.getStatus());
	    }

	    String output = response.getEntity(String.class);

	    ObjectMapper om = new ObjectMapper();
	    return om.readValue(output, new TypeReference<List<User>>() {
	    });
	} finally {
	    client.destroy();
	}
    }

    /**
     * Serializes the answers to JSON and POSTs them, returning the response unread. The client is
     * not destroyed here; uploadWithResult releases it through that response.
     */
    private static ClientResponse upload(Answers answer) throws JsonGenerationException, JsonMappingException, IOException {
	// TODO: Error handling
	ServiceFinder.setIteratorProvider(new AndroidServiceIteratorProvider<>());
	Client client = Client.create();
	client.setConnectTimeout(3000);
	client.setReadTimeout(10000);

	WebResource webResource = client.resource(URL + "/users/upload");

	ObjectMapper om = new ObjectMapper();
	String input = om.writeValueAsString(answer);

	return webResource.type("application/json").post(ClientResponse.class, input);
    }

    /**
     * Turns the upload response into an UploadResult. A non-200 status throws after closing the
     * response.
     */
    private static UploadResult uploadWithResult(Answers answer) throws JsonGenerationException, JsonMappingException, IOException {
	ClientResponse clientResponse = upload(answer);

	try {
	    if (clientResponse.getStatus() != 200) {
		clientResponse.close();
		throw new RuntimeException("Failed : HTTP error code : " + clientResponse.getStatus());
	    }

	    String content = clientResponse.getEntity(String.class);

	    ObjectMapper om = new ObjectMapper();
	    return om.readValue(content, UploadResult.class);
	} finally {
	    // The client is reached through the response because upload does not return it, and it is
	    // destroyed whether parsing succeeds or throws.
	    clientResponse.getClient().destroy();
	}
    }
}
