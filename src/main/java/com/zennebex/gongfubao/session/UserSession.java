/*
 * Holds the current user in memory and persists it as JSON under the preference key "userinfo".
 * save writes it; restore reads and parses it back and sets the logged-in flag from the result;
 * clear removes both. getUserInfo restores from the application context when nothing is loaded.
 */
package com.zennebex.gongfubao.session;

import android.content.Context;
import android.text.TextUtils;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.util.JsonMapper;
import com.zennebex.gongfubao.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {
	
	private UserInfo userInfo;
	
	private Context context;
	
	/**
	 * 是否登录
	 */
	private boolean loggedIn = false;
		
	private void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}	
	
	public void save(Context context, UserInfo userInfo) {
		setUserInfo(userInfo);
		
		JSONObject jo = JsonMapper.toJson(userInfo);
		
		// Stored as a single JSON string, so restore can rebuild the whole object through
		// JsonMapper.
		AppPreferences.putString(context, "userinfo", jo.toString());
	}
	
	private void loadFromJson(String json) {
		try {
			// A JSONException leaves any earlier userInfo in place but marks the session logged
			// out.
			userInfo = JsonMapper.parseEntity(UserInfo.class, new JSONObject(json));
			setUserInfo(userInfo);
			
			if(null != userInfo){
				loggedIn = true;
			}else{
				loggedIn = false;
			}
		} catch (JSONException e) {
			LogUtils.logException(e);
			loggedIn = false;
		}
	}
	
	public UserInfo getUserInfo() {
		if(null == userInfo){
			// If nothing was saved this returns null, and the restore is tried again on the next
			// call.
			restore(MyApplication.getContext());
		}
		return userInfo;
	}
	
	public void clear() {
		// Uses the application context, so clear needs no caller context.
		AppPreferences.remove(MyApplication.getContext(), "userinfo");
		userInfo = null;
		loggedIn = false;
	}
	
	public boolean restore(Context context) {
		this.context = context;
		String json = AppPreferences.getString(context, "userinfo", "");
		// Missing or empty data returns false without changing loggedIn or userInfo.
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		
		loadFromJson(json);
		
		return isLoggedIn();
	}
	
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
	
	public boolean isLoggedIn() {
		return loggedIn;
	}
}
