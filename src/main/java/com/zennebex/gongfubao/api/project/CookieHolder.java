/*
 * Holds one process-wide cookie store, null until some code assigns it.
 */
package com.zennebex.gongfubao.api.project;

import org.apache.http.client.CookieStore;

public class CookieHolder {

  public static CookieStore cookieStore = null;

}
