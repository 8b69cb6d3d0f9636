/*
 * Shows the user listing passed in the intent extras and lets a checkbox narrow it to friends.
 * onCreate tags each user with its position and with whether its Facebook id is in the passed
 * friend-id set. It then builds a second array holding only the tagged entries, in the same order.
 * Toggling the checkbox swaps a fresh UserAdapter over one array or the other. The checkbox is
 * disabled when the friend set is empty, because the filtered view would then always be empty.
 */
package com.privania;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.privania.logic.User;

import java.util.HashSet;
import java.util.Set;

public class GlobalListActivity extends Activity {

    private ListView lstUsers;
    private CheckBox chkFriends;

    private Set<String> friendsIds;
    private DecoratedUser[] originalUsers;
    private DecoratedUser[] filteredUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.global_list);

	lstUsers = findViewById(R.id.lstUsers);
	chkFriends = findViewById(R.id.chkFriends);

	Bundle extras = getIntent().getExtras();
	// These defaults keep the loops and the size check working when no extras arrive: an empty
	// listing and an empty friend set.
	Object[] users = new User[0];
	friendsIds = new HashSet<String>();

	if (extras != null) {
	    users = (Object[]) extras.getSerializable("com.privania.GlobalList");
	    friendsIds = (Set<String>) extras.getSerializable("com.privania.Friends");
	}

	chkFriends.setChecked(false);

	if (friendsIds.size() == 0) {
	    chkFriends.setEnabled(false);
	} else {
	    chkFriends.setEnabled(true);
	}

	// The listener reads the array fields only when the box is toggled, so it can be registered
	// before they are filled in below.
	chkFriends.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

	    @Override
	    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		UserAdapter userAdapter;

		if (isChecked) {
		    userAdapter = new UserAdapter(getApplicationContext(), filteredUsers);
		} else {
		    userAdapter = new UserAdapter(getApplicationContext(), originalUsers);
		}

		lstUsers.setAdapter(userAdapter);
	    }
	});

	originalUsers = new DecoratedUser[users.length];

	// Prepare original users and calculate number of friends in list
	int filteredUsersCount = 0;

	// Order is the one-based position in the received array, so the third user gets order 3
	// whether or not the filter is on.
	for (int i = 0; i < users.length; i++) {
	    User user = (User) users[i];

	    // Friend ids are stored as strings, so the numeric Facebook id is turned into its decimal
	    // text before the lookup.
	    boolean friends = friendsIds.contains(String.valueOf(user.getFacebookId().longValue()));
	    originalUsers[i] = new DecoratedUser(user, i + 1, friends);

	    if (friends) {
		filteredUsersCount++;
	    }
	}

	// Filter out friends from original users
	filteredUsers = new DecoratedUser[filteredUsersCount];

	// index only advances on a match. With friend flags [yes, no, yes], entries 0 and 2 land in
	// slots 0 and 1, and the counting pass above sized the array exactly.
	for (int index = 0, i = 0; i < originalUsers.length; i++) {
	    if (originalUsers[i].isFriend()) {
		filteredUsers[index++] = originalUsers[i];
	    }
	}

	// The list starts unfiltered, which matches the checkbox being set unchecked above.
	UserAdapter userAdapter = new UserAdapter(getApplicationContext(), originalUsers);
	lstUsers.setAdapter(userAdapter);
    }
}
