/*
 * Fills account rows, one holder per row, each showing either an in-app wallet account or a bank
 * card. createViewHolder gives each position a new AccountViewHolder, and bindData fills its
 * injected views. bindData also writes the selection flag back onto the AccountInfo it displays.
 * Bank cards get a background colour that cycles with the row position and a card number masked
 * down to its last four characters.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.AccountInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class AccountAdapter extends ListDataAdapter<AccountInfo>{

	public AccountAdapter(Context context) {
		super(context);
	}
	
	@Override
	protected ClickableHolder<AccountInfo> createViewHolder(int position) {
		// The position argument is not used; the holder reads its own position field later, when
		// it picks a card colour.
		return new AccountViewHolder(context);
	}
	
	public class AccountViewHolder extends ClickableHolder<AccountInfo>{
		
		@ViewInject(R.id.ly_bank) private LinearLayout bankLayout;
		@ViewInject(R.id.bank_bg) private RoundImageView bankBackground;
		@ViewInject(R.id.rimg_head) private RoundImageView headImage;
		@ViewInject(R.id.bank_tv_name) private TextView tvName;
		@ViewInject(R.id.bank_tv_cardNum) private TextView tvCardNum;
		@ViewInject(R.id.bank_tv_cardType) private TextView tvCardType;
		@ViewInject(R.id.ck_select) private CheckBox selectBox;

		public AccountViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_account;
		}

		@Override
		protected void initEvents() {
			super.initEvents();
		}

		@Override
		protected void bindData(AccountInfo entity) {
			if(entity!=null){
				int status = entity.getStatus();
				int receiverType = entity.getReceiverType();
				String bankCardCode = entity.getBankCardCode();
				String imgUrl = entity.getImgUrl();
				String name = entity.getName();
				String cardType = entity.getCardType();
				String userName = entity.getUserName();
				String logoImage = entity.getLogoImage();
				String mobile = entity.getMobile();
				
				// Selection follows status, and only status 1 marks the entity selected. The flag
				// is stored on the entity before the checkbox mirrors it, so later reads of
				// isSelect match what the row shows.
				if(status == 1){
					entity.setSelect(true);
				}else{
					entity.setSelect(false);
				}
				selectBox.setChecked(entity.isSelect());
				
				// receiverType 1 uses the wallet style: light background, dark text, the user name
				// and mobile where card type and number would go, and logoImage instead of the
				// bank icon.
				if(receiverType == 1){
					bankBackground.setBackgroundColor(Color.parseColor("#F0F0F0"));
					tvName.setTextColor(Color.parseColor("#323232"));
					tvCardNum.setTextColor(Color.parseColor("#323232"));
					tvCardType.setTextColor(Color.parseColor("#323232"));
					tvName.setText("工付宝账户");
					tvCardType.setText(userName);
					tvCardNum.setText(mobile);
					ImageLoader.getInstance().displayImage(logoImage, headImage,ImageOptions.getInstance().getBankOptions());
				}else{
					//银行卡背景颜色
					String colors[] = {"#1A65A3","#C65055","#D7914C"};
					// Rows 0 and 1 both use the first colour. From row 2 the index (position-1)%3
					// cycles: position 2 gives 1, position 3 gives 2 and position 4 gives 0.
					if(position>1){
						int pos = (position -1)%3; 
						bankBackground.setBackgroundColor(Color.parseColor(colors[pos]));
					}else{
						bankBackground.setBackgroundColor(Color.parseColor("#1A65A3"));
					}
					
					tvName.setTextColor(Color.parseColor("#F0F0F0"));
					tvCardNum.setTextColor(Color.parseColor("#F0F0F0"));
					tvCardType.setTextColor(Color.parseColor("#F0F0F0"));
					//银行icon
					ImageLoader.getInstance().displayImage(imgUrl, headImage,ImageOptions.getInstance().getBankOptions());
					//银行名称
					if(!TextUtils.isEmpty(name)){
						// Set only for a non-empty name; otherwise the name view keeps whatever
						// text it already had.
						tvName.setText(name);
					}
					String card = "";
					if(!TextUtils.isEmpty(bankCardCode)){
						// Math.max keeps substring in range for codes shorter than four
						// characters, so "123" becomes "**** **** **** 123".
						card = "**** **** **** "+ bankCardCode.substring(Math.max(0, bankCardCode.length()-4), bankCardCode.length());
					}
					if(!TextUtils.isEmpty(card)){
						tvCardNum.setText(card);
					}
					tvCardType.setText(cardType);
				}
			}
		}
	
	};
}
