/*
 * Shows the processing records of one loan application. It reads the LoanListApplyInfo that
 * LoanActivity passes as "info" and titles the page with its apply day. It then requests the
 * records by the application's uuid and lists them with LoanProcessAdapter once they arrive.
 */
package com.zennebex.gongfubao.activity.loan;

import android.widget.ListView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.LoanProcessAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.LoanListApplyInfo;
import com.zennebex.gongfubao.enty.LoanProcessRecord;
import com.zennebex.gongfubao.api.ApiClient;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class LoanContentActivity extends BaseActivity implements LoadCallback<List<LoanProcessRecord>> {

    @ViewInject(R.id.listView)
    private ListView listView;

    private LoanListApplyInfo loanInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_loan_content;
    }

    @Override
    protected void initView() {
        super.initView();
        loanInfo = (LoanListApplyInfo) getIntent().getSerializableExtra("info");
        // Without the extra, nothing is requested and the page stays empty.
        if (loanInfo == null) {
            return;
        }
        setTitleText(loanInfo.getApplyday());
        loadingDialog.show();
        ApiClient.getLoanApi().getLoanProcess(context, loanInfo.getUuid() + "", this);
    }

    @Override
    public void onSuccess(List<LoanProcessRecord> records) {
        loadingDialog.dismiss();
        // A null or empty result leaves the list view without an adapter.
        if (records == null || records.size() == 0) {
            return;
        }

        LoanProcessAdapter adapter = new LoanProcessAdapter(context, records, R.layout.ly_loan_content_item);
        listView.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable e, String message, int errorCode) {
        // Errors go to the shared handleError after the dialog is closed.
        loadingDialog.dismiss();
        handleError(e);
    }

}
