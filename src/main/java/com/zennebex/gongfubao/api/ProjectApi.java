/*
 * Declares the project and labour calls: project lists and details, members and workers, work-time
 * records, wage summaries, payment lists and pay release. Every method returns void and delivers
 * its result through the trailing LoadCallback. Page arguments are not in one order across
 * methods, and several names are overloaded. Callers must therefore match each signature exactly;
 * a swapped pair of ints still compiles.
 */
package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AddLaborInfo;
import com.zennebex.gongfubao.enty.AddProject;
import com.zennebex.gongfubao.enty.FindUserInfo;
import com.zennebex.gongfubao.enty.MemberInfo;
import com.zennebex.gongfubao.enty.PayMentOutList;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.enty.PayTimeInfo;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.enty.ProjectCountDay;
import com.zennebex.gongfubao.enty.ProjectCreatorInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.enty.WorkTimeListInfo;
import com.zennebex.gongfubao.enty.WorkerMoneyInfo;

import java.util.List;

public interface ProjectApi {
    /**
     * Overload with pageNum before pageSize plus a type filter, yielding PayTimeInfo; the other
     * getProjectList takes pageSize first and yields a list.
     */
    void getProjectList(Context context, int pageNum, int pageSize, int type, LoadCallback<PayTimeInfo> callback);
    void loadProjectList(Context context, int pageSize, int pageNum, LoadCallback<List<ProjectMainInfo>> callback);
    void getProjectMembers(Context context, int pageSize, int pageNum, String uuid, LoadCallback<List<PersionInfo>> callback);
    void getWageSummary(Context context, LoadCallback<WorkerMoneyInfo> callback);
    /**
     * pageNum comes before pageSize here, as in getWorkTimeList and loadFriends, but not in
     * loadProjectList or getProjectMembers.
     */
    void getMemberPage(Context context, String uuid, int pageNum, int pageSize, LoadCallback<List<PayPersionInfo>> callback);
    /**
     * Same name as the lookups in AccountApi and TransferApi, but this one yields FindUserInfo.
     */
    void findUserByMobile(Context context, String phone, LoadCallback<FindUserInfo> callback);
    void getWorkTimeList(Context context, String day, String uuid, int pageNum, int pageSize, LoadCallback<List<AddLaborInfo>> callback);
    void getProjectCountDays(Context context, String label, String date, LoadCallback<ProjectCountDay> callback);
    /**
     * Paging values arrive here as Strings (page, sizie) rather than ints.
     */
    void addMember(Context context, String id, String page, String sizie, LoadCallback<PayPersionInfo> callback);
    /**
     * Six-string overload that yields AddProject; the one-argument addProject yields AddLaborInfo
     * instead.
     */
    void addProject(Context context, String name, String company, String creator, String constructor, String supervisor, String contractprice, LoadCallback<AddProject> callback);
    void updateProject(Context context, String id, String company, String creator, String constructor, String supervisor, String contractprice, String projectname, LoadCallback<Boolean> callback);
    void loadFriends(Context context, int pageNum, int pageSize, LoadCallback<List<MemberInfo>> callback);
    void loadProjectWorkers(Context context, int pageSize, int pageNum, String uuid, LoadCallback<List<PersionInfo>> callback);
    void getProjectDetail(Context context, String id, LoadCallback<ProjectMainInfo> callback);
    void removeMember(Context context, String id, String userid, LoadCallback<Boolean> callback);
    void updateWorkerPrice(Context context, String id, String userid, String rolename, LoadCallback<Boolean> callback);
    /**
     * All pay fields, including price, num and worksdate, are Strings passed as given; the result
     * is only a Boolean.
     */
    void releasePay(Context context, String id, String state, String price, String reamrk, String num, String worksdate, LoadCallback<Boolean> callback);
    void getPaymentList(Context context, int pageSize, int pageNum, LoadCallback<PayMentOutList> callback);
    void getProjectSummary(Context context, String id, LoadCallback<ProjectMainInfo> callback);
    void deleteMember(Context context, String id, String invalidextend, LoadCallback<Boolean> callback);
    void submitWorkTime(Context context, String id, String payids, String project_id, LoadCallback<Boolean> callback);
    /**
     * Overload without the type filter; pageSize comes first and the result is a list of
     * ProjectCreatorInfo.
     */
    void getProjectList(Context context, int pageSize, int pageNum, LoadCallback<List<ProjectCreatorInfo>> callback);
    void addProject(Context context, String id, LoadCallback<AddLaborInfo> callback);
    void loadWorkTimeList(Context context, String id, String month, String laborId, LoadCallback<List<WorkTimeListInfo>> callback);
    void getPendingPayPersons(Context context, String id, LoadCallback<List<PayPersionInfo>> callback);
    void setProjectCreator(Context context, String id, LoadCallback<ProjectCreatorInfo> callback);
}
