/*
 * Contract that ApiClient forwards to: one getter per API group plus a get/set pair for the shared
 * ApiConfig.
 */
package com.zennebex.gongfubao.api;

public interface ServiceProvider {

    UserApi getUserApi();
    TransferApi getTransferApi();
    ProjectApi getProjectApi();
    RedPaperApi getRedPaperApi();
    LoanApi getLoanApi();
    FoundApi getFoundApi();
    PayApi getOtherApi();
    BillApi getBillApi();
    AccountApi getAccountApi();
    ApiConfig getConfig();
    void setConfig(ApiConfig config);
}
