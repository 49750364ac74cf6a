/*
 * Process-wide singleton that wraps one UserSession and one ListenerList. saveSession and logout
 * change the session and always notify every registered listener; restoreSession notifies only
 * when a user is restored. Reads and setLoggedIn go straight to the session without notifying.
 */
package com.zennebex.gongfubao.session;

import android.content.Context;

import com.zennebex.gongfubao.enty.UserInfo;

/**
 * 用户持久化管理
 * 
 */
public class UserManager {
	private static UserManager instance;
	private static byte[] lock = new byte[1];

	private UserSession session = new UserSession();
	private ListenerList listeners = new ListenerList();

	private UserManager() {

	}

	public static UserManager getInstance() {
		// Creation is synchronized on a shared lock, so concurrent first calls build only one
		// instance.
		synchronized (lock) {
			if (instance == null) {
				instance = new UserManager();
			}

			return instance;
		}
	}

	public boolean restoreSession(Context context) {
		boolean restored = session.restore(context);
		// Listeners hear of a restore only when it yields a logged-in user.
		if (restored) {
			listeners.notifyListeners();
		}

		return restored;
	}

	public void saveSession(Context context, UserInfo userInfo) {
		session.save(context, userInfo);

		// The flag is set after saving, so listeners notified next see the user as logged in.
		session.setLoggedIn(true);

		listeners.notifyListeners();
	}

	public UserInfo getUserInfo() {
		return session.getUserInfo();
	}

	public void logout() {
		session.clear();
		session.setLoggedIn(false);
		listeners.notifyListeners();
	}
	
	public void notifyUserChanged(UserInfo userInfo) {
		listeners.notifyListeners();
	}

	public void addListener(Listener listener) {
		listeners.addListener(listener);
	}

	public void removeListener(Listener listener) {
		listeners.removeListener(listener);
	}
	
	public void clearListeners() {
		listeners.clearListeners();
	}

	public boolean isLoggedIn() {
		return session.isLoggedIn();
	}
	
	/**
	 * Changes the flag without notifying listeners.
	 */
	public void setLoggedIn(boolean loggedIn) {
		session.setLoggedIn(loggedIn);
	}
}
