/*
 * Finishes a member removal started by MemberRemoveClickListener. Success shows a toast and
 * reloads ProjectMemberActivity's current page so the list matches the server. Errors go to the
 * activity's handleError, and no loading dialog is touched.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class MemberRemoveCallback implements LoadCallback<Boolean> {

    final MemberRemoveClickListener outer;

    MemberRemoveCallback(MemberRemoveClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        outer.activity.handleError(ex);
    }

    @Override
    public void onSuccess(Boolean data) {
        ToastUtils.show(outer.activity.context, "删除成功");
        outer.activity.loadPage(outer.activity.currentPage);
    }

}
