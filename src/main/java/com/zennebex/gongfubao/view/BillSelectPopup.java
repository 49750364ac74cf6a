/*
 * Shows a full-screen popup of bill-type radio buttons below an anchor view and reports the chosen
 * type as one of the TYPE constants. The constructor builds the popup window right away, and
 * show() drops it below the anchor. A check change in the radio group dismisses the popup, then
 * maps the checked button's id to a type for the registered listener. selectType() goes the other
 * way, from a type constant to checking its button, and a click on the outer layout closes the
 * popup without a selection.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.zennebex.gongfubao.R;

public class BillSelectPopup implements FlowRadioGroup.OnCheckedChangeListener {
	private Context context;
	private View anchorView;
	private Display display;
	/**
	 * Package-visible so DismissPopupClickListener can dismiss it.
	 */
	PopupWindow popupWindow;
	private FlowRadioGroup radioGroup;
    /**
     * May stay null, so every notification checks it first.
     */
    private OnTypeSelectedListener listener;

	private RadioButton rbAll;
	private RadioButton rbTransfer; // 转账
	private RadioButton rbWithdraw; // 提现
	private RadioButton rbRedPacket; // 红包
	private RadioButton rbRecharge; // 充值
	private RadioButton rbSalary; // 工资
	private RadioButton rbRefund; // 退款
	private RadioButton rbConsume; // 消费
	
	/**
	 * Type codes shared by selectType and onCheckedChanged, each tied to exactly one radio button.
	 */
	public static final int TYPE_ALL = 0;
	public static final int TYPE_TRANSFER = 1;
	public static final int TYPE_WITHDRAW = 2;
	public static final int TYPE_RED_PACKET = 3;
	public static final int TYPE_RECHARGE = 4;
	public static final int TYPE_SALARY = 5;
	public static final int TYPE_REFUND = 6;
	public static final int TYPE_CONSUME = 7;
	
	public BillSelectPopup(Context context, View anchorView) {
		this.context = context;
		this.anchorView = anchorView;
		display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		initView();
	}
	
	/**
	 * Runs once from the constructor, so every field is assigned before show, selectType or a
	 * listener setter is called.
	 */
	private void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_bill_select, null,false);
		radioGroup = (FlowRadioGroup) view.findViewById(R.id.rg_bill);
		RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.ly_main);
		
		rbAll = (RadioButton) view.findViewById(R.id.rb_all);
		rbTransfer = (RadioButton) view.findViewById(R.id.rb_zhuanzhuang);
		rbWithdraw = (RadioButton) view.findViewById(R.id.rb_tixian);
		rbRedPacket = (RadioButton) view.findViewById(R.id.rb_hongbao);
		rbRecharge = (RadioButton) view.findViewById(R.id.rb_chongzhi);
		rbSalary = (RadioButton) view.findViewById(R.id.rb_gongzi);
		rbRefund = (RadioButton) view.findViewById(R.id.rb_tuikuan);
		rbConsume = (RadioButton) view.findViewById(R.id.rb_xiaofei);
		
		// 设置布局
		popupWindow = new PopupWindow(view, display.getWidth(), display.getHeight());
		// The window just created covers the full display width and height rather than wrapping
		// its content.
		popupWindow.setAnimationStyle(R.style.AnimationFade);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		popupWindow.setBackgroundDrawable(dw);
		// Focusable so the popup takes focus from the window beneath it.
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		
		// 为组件添加事件
		radioGroup.setOnCheckedChangeListener(this);
		// 隐藏菜单
		mainLayout.setOnClickListener(new DismissPopupClickListener(this));
	}
	
	public void show() {
		popupWindow.showAsDropDown(anchorView);
	}
	
	public void dismiss() {
		popupWindow.dismiss();
	}
	
	/**
	 * 选中某一项
	 * 
	 * @param type
	 *            选中的项的类型，详见BillSelectPopup的TYPE常量
	 */
	public void selectType( int type ) {
		// A type outside 0 to 7 matches no case and leaves the selection unchanged.
		switch ( type ) {
		case TYPE_ALL:
			rbAll.setChecked( true );
			break;
		case TYPE_CONSUME:
			rbConsume.setChecked( true );
			break;
		case TYPE_RECHARGE:
			rbRecharge.setChecked( true );
			break;
		case TYPE_REFUND:
			rbRefund.setChecked( true );
			break;
		case TYPE_RED_PACKET:
			rbRedPacket.setChecked( true );
			break;
		case TYPE_SALARY:
			rbSalary.setChecked( true );
			break;
		case TYPE_TRANSFER:
			rbTransfer.setChecked( true );
			break;
		case TYPE_WITHDRAW:
			rbWithdraw.setChecked( true );
			break;
		}
	}

	/**
	 * Replaces any previous listener, and a null listener silences notifications.
	 */
	public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the popup on any check change before notifying, even for an id that matches no case.
     * It then translates the checked button's id to its TYPE constant, for example rb_tixian to
     * TYPE_WITHDRAW, which is 2.
     */
    @Override
	public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
		if (popupWindow != null) popupWindow.dismiss();
		switch (checkedId) {
			case R.id.rb_all: { // 所有
                if (null != listener) {
                    listener.onTypeSelected(TYPE_ALL);
                }
                break;
			}
			case R.id.rb_zhuanzhuang: { // 转账
                if (null != listener) {
                    listener.onTypeSelected(TYPE_TRANSFER);
                }
                break;
			}
			case R.id.rb_tixian: { // 提现
                if (null != listener) {
                    listener.onTypeSelected(TYPE_WITHDRAW);
                }
                break;
			}
			case R.id.rb_hongbao: { // 红包
                if (null != listener) {
                    listener.onTypeSelected(TYPE_RED_PACKET);
                }
                break;
			}
			case R.id.rb_chongzhi: { // 充值
                if (null != listener) {
                    listener.onTypeSelected(TYPE_RECHARGE);
                }
                break;
			}
			case R.id.rb_gongzi: { // 工资
                if (null != listener) {
                    listener.onTypeSelected(TYPE_SALARY);
                }
                break;
			}
			case R.id.rb_tuikuan: { // 退款
                if (null != listener) {
                    listener.onTypeSelected(TYPE_REFUND);
                }
                break;
			}
			case R.id.rb_xiaofei: { // 消费
                if (null != listener) {
                    listener.onTypeSelected(TYPE_CONSUME);
                }
                break;
			}
		}
	}


	public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
	}

	/**
	 * Same effect as dismiss(), but it tolerates a null window.
	 */
	public void hide() {
		if (popupWindow != null)
			popupWindow.dismiss();
	}

	/**
	 * The listener fires on every close, including one triggered by a selection or by a click on
	 * the outer layout.
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		if (popupWindow != null)
			popupWindow.setOnDismissListener(onDismissListener);
	}
}
