/*
 * Wraps the payroll server's project and member endpoints for the app. Each method appends a path
 * to the fixed host base, puts the caller's arguments into a HashMap under the server's parameter
 * names, and passes the URL and map to one of three helpers inherited from SignedRequest.
 * requestEntity is used when one decoded object is expected, requestEntityArray when a list of the
 * given class is expected, and requestBoolean when the reply only signals success; every result
 * reaches the caller through the LoadCallback. The only field is the host constant, and releasePay
 * is the one method that transforms an argument, encrypting the password before it is sent.
 */
package com.zennebex.gongfubao.api.project;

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
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The implemented interface is written with its full package name because its simple name is the
 * same as this class's.
 */
public class ProjectApi extends SignedRequest implements com.zennebex.gongfubao.api.ProjectApi {
	/**
	 * Base of every endpoint URL; each method appends a path beginning with "/API/".
	 */
	private static final String API_HOST = "https://pay.payroll.example:443/payroll";

	@Override
	public void loadProjectList(Context context, int pageSize, int pageNum,
			LoadCallback<List<ProjectMainInfo>> callback) {
		// Paging values go into the map as Integer objects, as in most methods here;
		// getWorkTimeList is the exception and sends them as strings.
		String url = API_HOST + "/API/project/listpaypro";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("pageNum", pageNum);
		requestEntityArray(context, url, params, ProjectMainInfo.class, callback);
	}

	/**
	 * Creates a project from six string fields and decodes the reply as an AddProject;
	 * updateProject sends the same keys plus uuid.
	 */
	@Override
	public void addProject(Context context, String projectName, String counttype,
			String startday, String endday, String managers, String companyName,
			LoadCallback<AddProject> callback) {
		String url = API_HOST + "/API/project/addpro";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("projectName", projectName);
		params.put("counttype", counttype);
		params.put("startday", startday);
		params.put("endday", endday);
		params.put("managers", managers);
		params.put("companyName", companyName);
		requestEntity(context, url, params, AddProject.class, callback);
	}

	@Override
	public void findUserByMobile(Context context, String mobile,
			LoadCallback<FindUserInfo> callback) {
		String url = API_HOST + "/API/projectMb/getMobileMb";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mobile", mobile);
		requestEntity(context, url, params, FindUserInfo.class, callback);
	}

	/**
	 * The parameter order here is pageNum then pageSize, the reverse of loadProjectList, so
	 * callers must match arguments by name rather than position.
	 */
	@Override
	public void loadFriends(Context context, int pageNum, int pageSize,
			LoadCallback<List<MemberInfo>> callback) {
		String url = API_HOST + "/API/projectMb/getMemberForTrans";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("pageNum", pageNum);
		requestEntityArray(context, url, params, MemberInfo.class, callback);
	}

	/**
	 * Pages through a project's members by its uuid; loadProjectWorkers takes the same arguments
	 * but posts to the labor-count path.
	 */
	@Override
	public void getProjectMembers(Context context, int pageSize, int pageNum, String uuid,
			LoadCallback<List<PersionInfo>> callback) {
		String url = API_HOST + "/API/projectMb/listMb";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("pageNum", pageNum);
		params.put("uuid", uuid);
		requestEntityArray(context, url, params, PersionInfo.class, callback);
	}

	@Override
	public void releasePay(Context context, String passWord, String uuid, String month,
			String total, String data, String remark,
			LoadCallback<Boolean> callback) {
		String url = API_HOST + "/API/project/payprojectNew";
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The password is replaced by its encrypted form before it is put into the map, so this
		// block must run before the put below.
		new CryptoUtil();
		try {
			passWord = CryptoUtil.encrypt(passWord);
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.put("passWord", passWord);
		params.put("uuid", uuid);
		params.put("month", month);
		params.put("total", total);
		params.put("data", data);
		params.put("remark", remark);
		// Only success or failure comes back; the month, total, data and remark strings are sent
		// exactly as the caller formatted them.
		requestBoolean(context, url, params, callback);
	}

	/**
	 * getProjectSummary sends the same uuid key and decodes the same ProjectMainInfo type, but
	 * posts to a different path.
	 */
	@Override
	public void getProjectDetail(Context context, String uuid,
			LoadCallback<ProjectMainInfo> callback) {
		String url = API_HOST + "/API/project/detailpro";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uuid", uuid);
		requestEntity(context, url, params, ProjectMainInfo.class, callback);
	}

	/**
	 * Argument order is userUuid then projectUuid; the server receives them under their own keys,
	 * so the order of the puts has no effect on the result.
	 */
	@Override
	public void addMember(Context context, String userUuid, String projectUuid,
			String price, LoadCallback<PayPersionInfo> callback) {
		String url = API_HOST + "/API/projectMb/addMb";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("projectUuid", projectUuid);
		params.put("userUuid", userUuid);
		params.put("price", price);
		requestEntity(context, url, params, PayPersionInfo.class, callback);

	}

	@Override
	public void loadProjectWorkers(Context context, int pageSize, int pageNum, String uuid,
			LoadCallback<List<PersionInfo>> callback) {
		String url = API_HOST + "/API/projectMb/listLaborCount";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("pageNum", pageNum);
		params.put("uuid", uuid);
		requestEntityArray(context, url, params, PersionInfo.class, callback);

	}

	/**
	 * Lists labor entries for one day of one project.
	 */
	@Override
	public void getWorkTimeList(Context context, String day, String uuid, int pageNum,
			int pageSize, LoadCallback<List<AddLaborInfo>> callback) {
		String url = API_HOST + "/API/projectMb/listLaborDay";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("day", day);
		params.put("uuid", uuid);
		// Concatenating with "" turns the ints into strings, so pageNum 2 is sent as the String
		// "2" rather than an Integer.
		params.put("pageNum", pageNum + "");
		params.put("pageSize", pageSize + "");
		requestEntityArray(context, url, params, AddLaborInfo.class, callback);

	}

	/**
	 * Submits one day's labor for the project given by uuid; data is passed through as the caller
	 * built it.
	 */
	@Override
	public void submitWorkTime(Context context, String uuid, String day,
			String data, LoadCallback<Boolean> callback) {
		String url = API_HOST + "/API/projectMb/addLabor";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uuid", uuid);
		params.put("day", day);
		params.put("data", data);
		requestBoolean(context, url, params, callback);

	}

	/**
	 * Uses workerId and projectId as keys instead of the uuid and userUuid names used by most
	 * other methods.
	 */
	@Override
	public void getProjectCountDays(Context context, String workerId,
			String projectId, LoadCallback<ProjectCountDay> callback) {
		String url = API_HOST + "/API/projectMb/listUnCountDay";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("workerId", workerId);
		params.put("projectId", projectId);
		requestEntity(context, url, params, ProjectCountDay.class, callback);
	}

	@Override
	public void updateProject(Context context, String uuid, String projectName,
			String counttype, String startday, String endday, String managers,
			String companyName, LoadCallback<Boolean> callback) {

		String url = API_HOST + "/API/project/modifypro";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uuid", uuid);
		params.put("projectName", projectName);
		params.put("counttype", counttype);
		params.put("startday", startday);
		params.put("endday", endday);
		params.put("managers", managers);
		params.put("companyName", companyName);
		requestBoolean(context, url, params, callback);
	}

	/**
	 * Same three keys as addMember, but posts to the modify-price path and reports only success.
	 */
	@Override
	public void updateWorkerPrice(Context context, String userUuid, String projectUuid,
			String price, LoadCallback<Boolean> callback) {

		String url = API_HOST + "/API/projectMb/modifyPrice";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("projectUuid", projectUuid);
		params.put("userUuid", userUuid);
		params.put("price", price);
		requestBoolean(context, url, params, callback);
	}

	@Override
	public void getWageSummary(Context context, LoadCallback<WorkerMoneyInfo> callback) {
		String url = API_HOST + "/API/project/getPaymentForWorker";
		// No map is built here; null is passed in place of params, so this method sends no caller
		// values.
		requestEntity(context, url, null, WorkerMoneyInfo.class, callback);
	}

	/**
	 * Although the call is paged, the reply is decoded as one PayMentOutList object through
	 * requestEntity rather than as a list.
	 */
	@Override
	public void getPaymentList(Context context, int pageSize, int pageNum,
			LoadCallback<PayMentOutList> callback) {
		String url = API_HOST + "/API/project/getMyPayByPage";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("pageNum", pageNum);
		requestEntity(context, url, params, PayMentOutList.class, callback);
	}

	/**
	 * Takes projectUuid before userUuid and posts to deleteManager; deleteMember takes the same
	 * two ids in the opposite order and posts to deleteWorker.
	 */
	@Override
	public void removeMember(Context context, String projectUuid, String userUuid,
			LoadCallback<Boolean> callback) {
		String url = API_HOST + "/API/projectMb/deleteManager";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("projectUuid", projectUuid);
		params.put("userUuid", userUuid);
		requestBoolean(context, url, params, callback);
	}

	/**
	 * Overloads the paged getProjectList below; this one adds a type filter and decodes one
	 * PayTimeInfo object, while the other returns a list of ProjectCreatorInfo.
	 */
	@Override
	public void getProjectList(Context context, int pageNum, int pageSize, int type,
			LoadCallback<PayTimeInfo> callback) {
		String url = API_HOST + "/API/project/listpropage";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		params.put("type", type);
		requestEntity(context, url, params, PayTimeInfo.class, callback);
	}

	/**
	 * Fetches a worker's labor records for one month of one project, keyed by projectId, month and
	 * workerId.
	 */
	@Override
	public void loadWorkTimeList(Context context, String projectId, String month,
			String workerId, LoadCallback<List<WorkTimeListInfo>> callback) {
		String url = API_HOST + "/API/projectMb/listLaborMonth";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("projectId", projectId);
		params.put("month", month);
		params.put("workerId", workerId);
		requestEntityArray(context, url, params, WorkTimeListInfo.class, callback);
	}

	@Override
	public void deleteMember(Context context, String userUuid, String projectUuid,
			LoadCallback<Boolean> callback) {
		String url = API_HOST + "/API/projectMb/deleteWorker";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userUuid", userUuid);
		params.put("projectUuid", projectUuid);
		requestBoolean(context, url, params, callback);
	}

	@Override
	public void getProjectSummary(Context context, String uuid,
			LoadCallback<ProjectMainInfo> callback) {
		String url = API_HOST + "/API/project/getProInfoByUuid";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uuid", uuid);
		requestEntity(context, url, params, ProjectMainInfo.class, callback);
	}

	/**
	 * Shares its name with the seven-argument addProject but posts to a different path and decodes
	 * an AddLaborInfo; only projectName gets a caller value, and the other five keys are sent as
	 * empty strings.
	 */
	@Override
	public void addProject(Context context, String uuid,
			LoadCallback<AddLaborInfo> callback) {

		String url = API_HOST + "/API/project/addProject";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("projectName", uuid);
		params.put("counttype", "");
		params.put("startday", "");
		params.put("endday", "");
		params.put("managers", "");
		params.put("companyName", "");
		requestEntity(context, url, params, AddLaborInfo.class, callback);

	}

	@Override
	public void getProjectList(Context context, int pageSize, int pageNum,
			LoadCallback<List<ProjectCreatorInfo>> callback) {
		String url = API_HOST + "/API/project/getProListForCreator";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("pageNum", pageNum);
		requestEntityArray(context, url, params, ProjectCreatorInfo.class, callback);
	}

	/**
	 * Returns the payable persons for the project given by uuid in one call, with no paging keys;
	 * getMemberPage posts to listPerson and adds pageNum and pageSize.
	 */
	@Override
	public void getPendingPayPersons(Context context, String uuid,
			LoadCallback<List<PayPersionInfo>> callback) {
		String url = API_HOST + "/API/projectMb/listPerForSal";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uuid", uuid);
		requestEntityArray(context, url, params, PayPersionInfo.class, callback);

	}

	@Override
	public void getMemberPage(Context context, String uuid, int pageNum, int pageSize,
			LoadCallback<List<PayPersionInfo>> callback) {
		String url = API_HOST + "/API/projectMb/listPerson";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uuid", uuid);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		requestEntityArray(context, url, params, PayPersionInfo.class, callback);
	}

	/**
	 * Posts the uuid to the delPro path and decodes the reply as a ProjectCreatorInfo.
	 */
	@Override
	public void setProjectCreator(Context context, String uuid,
			LoadCallback<ProjectCreatorInfo> callback) {

		String url = API_HOST + "/API/project/delPro";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uuid", uuid);
		requestEntity(context, url, params, ProjectCreatorInfo.class, callback);

	}

}
