/*
 * Handles the result of the user lookup started from CaptureActivity. On success it passes the
 * found user's id, avatar, mobile and names, plus the activity's projectId and isPay flag, to
 * AddMemberResultActivity and closes the scanner. On failure it reports the error and sends
 * restart_preview so scanning resumes.
 */
package com.zennebex.gongfubao.activity;

import android.content.Intent;

import com.zennebex.gongfubao.R;

import com.zennebex.gongfubao.activity.project.AddMemberResultActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.FindUserInfo;

class AddMemberCallback implements LoadCallback<FindUserInfo> {
	final CaptureActivity activity;

	AddMemberCallback( CaptureActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onError(Throwable throwable, String s, int i) {
		activity.loadingDialog.dismiss();
		activity.handleError( throwable );
		activity.handler.sendEmptyMessage( R.id.restart_preview );
	}

	@Override
	public void onSuccess(FindUserInfo findUserInfo) {
		activity.loadingDialog.dismiss();

		Intent i = new Intent(activity, AddMemberResultActivity.class);
		i.putExtra( "title", "添加成员" );
		i.putExtra( "userId", findUserInfo.getUuid() );
		i.putExtra( "head_url", findUserInfo.getHeadUrl() );
		i.putExtra( "mobile", findUserInfo.getMobile() );
		i.putExtra( "userName", findUserInfo.getName() );
		i.putExtra( "projectId", activity.projectId );
		i.putExtra( "isPay", activity.isPay );
		i.putExtra("nickName", findUserInfo.getNickName());
		activity.startActivity( i );
		// Finishing the scanner here means backing out of the result screen does not return to the
		// camera.
		activity.finish();
	}
}
