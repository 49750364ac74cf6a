/*
 * Declares loan calls: a paged application list, rates, the process records for an id, and
 * submitting an application. Each answers only through its LoadCallback.
 */
package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.LoanInfo;
import com.zennebex.gongfubao.enty.LoanListApplyInfo;
import com.zennebex.gongfubao.enty.LoanProcessRecord;

import java.util.List;

public interface LoanApi {
    void getLoanList(Context context, int pageSize, int pageNum, LoadCallback<List<LoanListApplyInfo>> callback);
    void getRates(Context context, LoadCallback<LoanProcessRecord> callback);
    void getLoanProcess(Context context, String id, LoadCallback<List<LoanProcessRecord>> callback);
    /**
     * Every applicant field, including lifetime, is a String. The result is a LoanInfo rather than
     * a Boolean.
     */
    void applyLoan(Context context, String id, String carnumber, String lifetime, String linkman, String linkphone, String linkrelation, String reamrk, LoadCallback<LoanInfo> callback);
}
