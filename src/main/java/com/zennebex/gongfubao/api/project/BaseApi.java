/*
 * Shared request plumbing: each public request method wraps the caller's LoadCallback in an
 * adapter whose generic type tells handleResponse how to read result. It then passes that adapter,
 * plus the LoadCallback as the error callback, to the subclass's doRequest. HttpRequester checks
 * config and then network, sends the request, and feeds the JSON reply to handleResponse or a
 * transport failure to handleThrowable. handleResponse treats code 1 as success and turns other
 * codes into error codes. A static counter shared by all instances stops the session-expired
 * dialog from stacking.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;
import android.content.Intent;

import com.zennebex.gongfubao.activity.user.LoginActivity;
import com.zennebex.gongfubao.api.ApiException;
import com.zennebex.gongfubao.callback.ErrorCallback;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.ResultCallback;
import com.zennebex.gongfubao.enty.BaseEntity;
import com.zennebex.gongfubao.util.Logger;
import com.zennebex.gongfubao.util.NetworkUtils;
import com.zennebex.gongfubao.view.AlertDialogBuilder;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.apache.http.conn.HttpHostConnectException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApi {
  Logger prefs = Logger.getPrimaryInstance();

  protected abstract void doRequest(Context context, String url, HashMap<String, Object> params, ResultCallback<?> callback, ErrorCallback errorCallback);

  /**
   * Without a registered config it reports ApiException 1000 with message code 1000 and returns
   * false; with a null error callback it just returns false.
   */
  protected boolean checkConfigReady(ErrorCallback errorCallback) {
    if (ServiceRegistry.getInstance().getConfig() == null) {
      if (errorCallback != null) {
        errorCallback.onError(new ApiException(1000, "not init config"), "请求失败", 1000);
      }
      return false;
    } else {
      return true;
    }
  }

  /**
   * Reads the context from the config, so it must run only after checkConfigReady succeeded. It
   * reports ApiException 1001 but message code 1000.
   */
  protected boolean checkNetworkAvailable(ErrorCallback errorCallback) {
    boolean available = NetworkUtils.isNetworkAvailable(ServiceRegistry.getInstance().getConfig().getContext());
    if (!available && errorCallback != null) {
      errorCallback.onError(new ApiException(1001, "Network is not available!"), "网络不可用", 1000);
    }
    return available;
  }

  /**
   * ObjectStringCallback parses the result string into one entityClass instance.
   */
  public void requestEntity(Context context, String url, HashMap<String, Object> params, Class<? extends BaseEntity> entityClass, LoadCallback callback) {
    doRequest(context, url, params, new ObjectStringCallback(this, callback, entityClass), callback);
  }

  public void requestEntityList(Context context, String url, HashMap<String, Object> params, Class<? extends BaseEntity> entityClass, LoadCallback callback) {
    doRequest(context, url, params, new EntityListStringCallback(this, callback, entityClass), callback);
  }
  /**
   * result is read as a JSONArray, and each element is mapped to entityClass.
   */
  public void requestEntityArray(Context context, String url, HashMap<String, Object> params, Class<? extends BaseEntity> entityClass, LoadCallback callback) {
    doRequest(context, url, params, new JsonArrayCallback(this, callback, entityClass), callback);
  }

  /**
   * Gives true whenever code is 1; result itself is not inspected.
   */
  public void requestBoolean(Context context, String url, HashMap<String, Object> params, LoadCallback<Boolean> callback) {
    doRequest(context, url, params, new BooleanCallback(this, callback), callback);
  }

  public void requestString(Context context, String url, HashMap<String, Object> params, LoadCallback<String> callback) {
    doRequest(context, url, params, new StringCallback(this, callback), callback);
  }

  /**
   * Example: code -99 opens the login dialog and reports -99 with an empty message; 0 reports 1005
   * with msg; -7 reports -7; 3 reports 1003.
   */
  protected void handleResponse(Context context, JSONObject jsonObj, ResultCallback callback, ErrorCallback errorCallback) {
    try {
      int code = jsonObj.getInt("code");
      if (code == 1) {
        if ( callback!= null) {
          // The callback's generic type decides how "result" is read
          Class entityClass = getGenericEntityClass(callback.getClass());
          // The first matching branch wins; a callback typed to none of these classes gets no
          // success call.
          if (entityClass.isAssignableFrom(JSONObject.class)) {
            callback.onSuccess(jsonObj.getJSONObject("result"));
          } else if (entityClass.isAssignableFrom(JSONArray.class)) {
            callback.onSuccess(jsonObj.getJSONArray("result"));
          } else if (entityClass.isAssignableFrom(Object.class)) {
            callback.onSuccess(jsonObj.get("result"));
          } else if (entityClass.isAssignableFrom(String.class)) {
            callback.onSuccess(jsonObj.getString("result"));
          } else if (entityClass.isAssignableFrom(Boolean.class)) {
            callback.onSuccess(true);
          }
        }
      } else {
        switch (code) {
          case -99:
            showLoginPrompt(context, jsonObj.getString("msg"));
            notifyFailure(-99, "", errorCallback, code);
            break;
          case 0:
            int msgCode = 1005;
            notifyFailure(msgCode, jsonObj.getString("msg"), errorCallback, msgCode);
            break;
          default:
            int errCode = code < 0 ? code : 1003;
            notifyFailure(errCode, jsonObj.getString("msg"), errorCallback, errCode);
        }
      }
    } catch (JSONException e) {
      // Result could not be read as expected; fall back to code and msg
      try {
        int code = jsonObj.getInt("code");
        String message = jsonObj.getString("msg");
        // Covers code 1 with an empty-string result where an object or array was expected, which
        // still counts as success. A missing result throws again and lands in the inner catch.
        if(code==1 && "".equals(jsonObj.getString("result"))) {
          callback.onSuccess(true);
        } else {
          notifyFailure(code, message, errorCallback, code);
        }
      } catch (JSONException e2) {
        e2.printStackTrace();
        // Reports 1004 with the first exception when code or msg cannot be read.
        notifyException(1004, e, errorCallback);
      }
    }
  }

  /**
   * 0 means no login dialog is open; GestureLockClickListener resets it when the dialog's button
   * is pressed.
   */
  static int loginPromptCount = 0;

  /**
   * Concurrent -99 replies raise only one dialog until the counter is reset.
   */
  private void showLoginPrompt(Context context, String message) {
    if(loginPromptCount<=0) {
      loginPromptCount++;
      AlertDialogBuilder messageDialog = new AlertDialogBuilder(context);
      messageDialog.build();
      messageDialog.setTitle("提示");
      messageDialog.setMessage(message);
      messageDialog.setCancelable(false);
      messageDialog.setPositiveButton("确定", new GestureLockClickListener(this, context)
      );
      messageDialog.show();
    }
  }

  void startLoginActivity(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // Brings an existing LoginActivity forward instead of stacking a new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    intent.putExtra("isLock", true);
    context.startActivity(intent);
  }

  protected void notifyFailure(int code, String msg, ErrorCallback errorCallback, int messageCode) {
    if (errorCallback != null) {
      errorCallback.onError(new ApiException(code, msg), msg, messageCode);
    }
  }

  protected void notifyException(int code, Throwable throwable, ErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onError(new ApiException(code, throwable), "请求失败", code);
    }
  }

  /**
   * Any IOException, which includes host-connect failures and socket timeouts, maps to 1002;
   * anything else maps to 1003.
   */
  protected void handleThrowable(Throwable throwable, ErrorCallback errorCallback) {
    // Connection and I/O errors
    if (throwable instanceof HttpHostConnectException
        || throwable instanceof SocketTimeoutException || throwable instanceof IOException) {
      notifyException(1002, throwable, errorCallback);
    } else {
      notifyException(1003, throwable, errorCallback);
    }
  }


  /**
   * Returns null for a non-parameterized type or an out-of-range index; the argument must be a
   * plain class for the cast to hold.
   */
  protected Class getTypeArgument(Type type, int index) {
    if (type instanceof ParameterizedType) {
      Type[] types = ((ParameterizedType) type).getActualTypeArguments();
      if (index < types.length) {
        return (Class) types[index];
      }
    }
    return null;
  }

  /**
   * Checks only the interfaces the class declares directly, e.g. BooleanCallback gives
   * Boolean.class; returns null if none is parameterized.
   */
  protected Class getGenericEntityClass(Class callbackClass) {
    for (Type type : callbackClass.getGenericInterfaces()) {
      if (type instanceof ParameterizedType) {
        return getTypeArgument(type, 0);
      }
    }
    return null;
  }
}
