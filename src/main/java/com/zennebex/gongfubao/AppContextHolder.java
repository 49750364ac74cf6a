/*
 * Immutable carrier passing one Context from the uncaught-exception handler onward.
 */
package com.zennebex.gongfubao;

import android.content.Context;

/**
 * 持有异常提示对话框所用的Context
 */
class AppContextHolder {

    final Context context;

    AppContextHolder(Context context) {
        this.context = context;
    }
}
