package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.FindUserInfo;
import com.zennebex.gongfubao.enty.ProjectAdminInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 添加用户界面.
 */
public class AddUserActivity extends BaseActivity implements ActionSheetDialog.OnOptionSelectedListener {
    @ViewInject(R.id.tv_phone)   private TextView phoneText;
    @ViewInject(R.id.tv_feed_type) private TextView typeText;
    @ViewInject(R.id.img_head)  private RoundImageView headImage;
    @ViewInject(R.id.tv_name)   private TextView nameText;
    /**
     * Arrives as a Serializable extra stored under the "mobile" key; stays null when that extra is
     * absent.
     */
    private FindUserInfo foundUser;
    private int type; //1: 来自创建项目, 12: 来自修改项目.
    private int selectedType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_user;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.add_user);
    }

    @Override
    protected void fillViews() {
        super.fillViews();
        Intent intent = getIntent();
        this.foundUser = (FindUserInfo) intent.getSerializableExtra("mobile");
        this.type = intent.getIntExtra("type", -1);
        if (foundUser != null) {
            phoneText.setText(foundUser.getMobile());
            String name = foundUser.getName();
            String nickName = foundUser.getNickName();
            nameText.setText(ActivityHelper.combine(name, nickName)); //显示名字.
            ImageLoader.getInstance().displayImage(foundUser.getHeadUrl(), headImage, ImageOptions.getInstance().getUserImageOptions());
        }

    }

    private ActionSheetDialog typeDialog;
    /**
     * The option indices 0, 1 and 2 are the values onOptionSelected receives, so their order here
     * must match that switch.
     */
    private void showTypeDialog() {
        typeDialog = new ActionSheetDialog(this).build();
        typeDialog.addOption("项目经理", ActionSheetDialog.SheetColor.COLOR666, this, 0);
        typeDialog.addOption("轻包老板", ActionSheetDialog.SheetColor.COLOR666, this, 1);
        typeDialog.addOption("代班", ActionSheetDialog.SheetColor.COLOR666, this, 2);
        typeDialog.show();
    }

    @OnClick({R.id.rl_feed_type, R.id.bt_submit})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_feed_type:
                showTypeDialog();
                break;
            case R.id.bt_submit:

                // A title must be chosen first, and a user whose manager flag is 1 is refused as a
                // worker. This branch reads foundUser without a null check.
                if (selectedType == -1){
                    ToastUtils.show(this,"您还没有选择用户头衔");
                } else if (foundUser.getManagerFalg() == 1){
                    ToastUtils.show(this,"该用户为工人身份,不能添为负责人",2000);
                }else {
                    submit();
                }
                break;
        }
    }

    /**
     * Finds the live parent screen through MyApplication; if it is not open, or type is neither 1
     * nor 12, nothing is sent and this screen stays open.
     */
    private void submit() {
        BaseActivity activity = null;
        if (type == 1) {
            activity = (ProjectAddActivity)MyApplication.getActivity(ProjectAddActivity.class);
        } else if (type == 12) {
            activity = (ProjectUpdateActivity) MyApplication.getActivity(ProjectUpdateActivity.class);
        }
        if (activity != null) {
            ProjectAdminInfo admin = new ProjectAdminInfo();
            if (foundUser != null) {
                admin.setImg(foundUser.getHeadUrl());
                admin.setName(foundUser.getName());
                admin.setUuId(foundUser.getUuid());
                admin.setNiceName(foundUser.getNickName());
                // Only codes 2, 3 and 4 get a type name and number, and they are the only codes
                // onOptionSelected stores.
                switch (selectedType) {
                    case 2:
                        admin.setTypeName("轻包老板");
                        admin.setTypeNum(selectedType);
                        break;
                    case 3:
                        admin.setTypeName("项目经理");
                        admin.setTypeNum(selectedType);
                        break;
                    case 4:
                        admin.setTypeName("代班");
                        admin.setTypeNum(selectedType);
                        break;
                }
            }

            // The cast repeats the type check made above, so it matches the instance that was
            // looked up. A false return, such as a duplicate principal, leaves both screens open.
            if (type  == 1) {

                if (((ProjectAddActivity)activity).addPrincipal(admin)){
                    finish();
                    MyApplication.finishActivity(FindUserActivity.class);
                }
            } else if (type == 12)  {
                if (((ProjectUpdateActivity)activity).addAdmin(admin)) {
                    finish();
                    MyApplication.finishActivity(FindUserActivity.class);
                }
            }
        }

    }

    @Override
    public void onOptionSelected(int group, int option) {
        // Maps the option index to the type code. For example, option 0 shows "项目经理" and stores 3.
        switch (option) {
            case 0:
                typeText.setText("项目经理");
                selectedType = 3;
                break;
            case 1:
                typeText.setText("轻包老板");
                selectedType = 2;
                break;
            case 2:
                typeText.setText("代班");
                selectedType = 4;
                break;
        }

    }
}
