/*
 * Immutable pairing of a User with its one-based position in the received listing and a flag
 * saying whether that user counts as a friend.
 */
package com.privania;

import com.privania.logic.User;

public class DecoratedUser {
	private final User user;
	private final int order;
	private final boolean friend;
	
	public DecoratedUser (User user, int order, boolean friend) {
		this.user = user;
		this.order = order;
		this.friend = friend;
	}

	public User getUser() {
		return user;
	}
	
	public int getOrder() {
		return order;
	}

	public boolean isFriend() {
		return friend;
	}	
}
