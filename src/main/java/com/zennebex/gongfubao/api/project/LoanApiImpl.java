/*
 * Wraps the loan endpoints: each method builds a parameter map and picks an inherited request
 * helper by the shape of result. The application and rate calls read a single entity, while the
 * application list and process history read a JSON array of entities.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.api.LoanApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.LoanInfo;
import com.zennebex.gongfubao.enty.LoanListApplyInfo;
import com.zennebex.gongfubao.enty.LoanProcessRecord;

import java.util.HashMap;
import java.util.List;

public class LoanApiImpl extends SignedRequest implements LoanApi {

    @Override
    public void applyLoan(Context context, String userName, String phone, String amount, String loanPeriod, String remark, String code, String type, LoadCallback<LoanInfo> callback) {


        HashMap<String, Object> map = new HashMap<>();
        // Several server keys differ from the argument names: userName becomes username, phone
        // becomes mobile, loanPeriod month, code loanCode and type paytype.
        map.put("username", userName);
        map.put("mobile", phone);
        map.put("amount", amount);
        map.put("month", loanPeriod);
        map.put("remark", remark);
        map.put("loanCode", code);
        map.put("paytype", type);


        requestEntity(context, "https://api.example:443/app/API/loan/loanApply", map, LoanInfo.class, callback);
    }

    @Override
    public void getLoanList(Context context, int pageSize, int pageNum, LoadCallback<List<LoanListApplyInfo>> callback) {


        HashMap<String, Object> map = new HashMap<>();
        // Paging values are sent as ints.
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        requestEntityArray(context, "https://api.example:443/app/API/loan/listApply", map, LoanListApplyInfo.class, callback);
    }

    @Override
    public void getLoanProcess(Context context, String loanUuid, LoadCallback<List<LoanProcessRecord>> callback) {


        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", loanUuid);

        requestEntityArray(context, "https://api.example:443/app/API/loan/processRecord", map, LoanProcessRecord.class, callback);
    }

    @Override
    public void getRates(Context context, LoadCallback<LoanProcessRecord> callback) {

        // No parameters are sent, and the reply is parsed as a single LoanProcessRecord.
        requestEntity(context, "https://api.example:443/app/API/loan/getLL", null, LoanProcessRecord.class, callback);

    }
}
