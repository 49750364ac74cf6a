/*
 * Shows the owner's toast again every 2000 ms by reposting itself, adding to the elapsed count
 * until it passes the requested duration, then cancels; a duration of 0 repeats until cancel() is
 * called.
 */
package com.zennebex.gongfubao.util;

class ToastTask implements Runnable{

	final ToastUtils owner;

	ToastTask(ToastUtils owner){
		this.owner = owner;
	}

	@Override
	public void run() {
        owner.toast.show();
        owner.handler.postDelayed(owner.task, 2000L);
        if( owner.duration != 0 ){
            if( owner.elapsed <= owner.duration ){
                owner.elapsed += 2000;
            }else{
            	owner.cancel();
            }
        }
    }
}
