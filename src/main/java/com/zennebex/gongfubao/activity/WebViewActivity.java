/*
 * Shows the page named by the intent's "title" and "url" extras in a ProgressWebView. A url ending
 * in ";" gets the current session appended as JSESSIONID, and only then is JsBridge exposed to
 * page scripts as "client". Back walks the web history before closing the screen, while the close
 * button finishes at once.
 */
package com.zennebex.gongfubao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.view.ProgressWebView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewActivity extends BaseActivity {
	@ViewInject(R.id.webview)
	ProgressWebView webView;
	@ViewInject(R.id.close)
    private TextView closeButton;

	private Intent intent;
	private boolean sessionAppended = false;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_webview;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initView() {
		super.initView();

		intent = getIntent();
		String title = intent.getStringExtra( "title" );
		String url = intent.getStringExtra("url");
		// Example: a url ending "pay;" becomes "pay;JSESSIONID=" followed by the session. Without
		// user info the url loads unchanged and no bridge is added.
		if ( !TextUtils.isEmpty( url ) && url.endsWith( ";" ) ) {
			UserManager userMgr = UserManager.getInstance();
			UserInfo ui = userMgr.getUserInfo();
			if ( ui != null ) {
				sessionAppended = true;
				url += "JSESSIONID=" + ui.getSession();
			}
		}

		setTitleText( title );
		setupWebView( url );
		closeButton.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.close)
    private void onCloseClicked( View v ) {
        finish();
    }

	@OnClick(R.id.back)
	@Override
	protected void onBackClick(View view) {
		if ( webView.canGoBack() ) {
			webView.goBack();
		}
		else {
			finish();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView( String url ) {
		webView.getSettings().setJavaScriptEnabled( true );
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// 禁止 file 协议页面中的 js 跨域访问.
		try {
			// The setter is called through reflection from API 16 onward; reflection failures are
			// printed and setup continues.
			if (Build.VERSION.SDK_INT >= 16) {
				Class<?> clazz = webView.getSettings().getClass();
				Method method = clazz. getMethod(
						"setAllowUniversalAccessFromFileURLs", boolean.class);
				if (method != null) {
					method.invoke(webView.getSettings(), false);
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		// 清除缓存
		webView.clearCache(true);
		// 清除 cookie
		CookieManager.getInstance().removeSessionCookie();

		webView.setDownloadListener( new WebViewDownloadListener(this) );
		webView.loadUrl( url );
		webView.setWebViewClient( new WebViewUrlClient(this) );

		// Pages loaded without an appended session get no "client" object, so their scripts cannot
		// reach setAuthPayPwd or showPayPwd.
		if ( sessionAppended ) {
			webView.addJavascriptInterface( new JsBridge(context, webView ), "client" );
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed only while the WebView has history; otherwise the default handling
		// runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwarding pause and resume lets the WebView suspend and resume its work along with the
		// activity.
		webView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
	}
}
