/*
 * Confirmation page after a loan application succeeds. It shows the loan code from the LoanInfo
 * that LoanApplyActivity passes as "info", and its button closes the page.
 */
package com.zennebex.gongfubao.activity.loan;

import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.LoanInfo;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 申请贷款成功的页面
 *
 */
public class LoanSucceedActivity extends BaseActivity {

    @ViewInject(R.id.code)
    private TextView codeText;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_loan_succeed;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.loan_title);
    }

    @Override
    protected void initData() {
        super.initData();
        LoanInfo loan = (LoanInfo) getIntent().getSerializableExtra("info");
        // LoanApplyActivity omits the extra when the server returned no info, so the code line is
        // hidden.
        if (loan == null) {
            codeText.setVisibility(View.GONE);
        } else {
            codeText.setText("贷款编号：" + loan.getLoancode());
        }
    }

    @OnClick(R.id.loan_check)
    public void OnClick(View view) {
        finish();
    }

}
