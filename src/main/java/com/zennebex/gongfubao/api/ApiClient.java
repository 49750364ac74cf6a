/*
 * Static entry point to the API layer. A class initializer fetches one ServiceProvider from
 * ServiceRegistry.getInstance() when ApiClient first loads, and every static method forwards to
 * that same provider.
 */
package com.zennebex.gongfubao.api;

import com.zennebex.gongfubao.api.project.ServiceRegistry;

public class ApiClient {
    /**
     * Assigned once by the static block; if getInstance() gave null, every method here would throw
     * NullPointerException.
     */
    private static ServiceProvider provider = null;

    static {
        // 获取ServiceProvider的实例
        provider = ServiceRegistry.getInstance();
    }

    public static void setConfig(ApiConfig config){
        provider.setConfig(config);
    }

    public static ApiConfig getConfig() {
        return provider.getConfig();
    }

    public static UserApi getUserApi() {
        return provider.getUserApi();
    }

    public static TransferApi getTransferApi() {
        return provider.getTransferApi();
    }

    public static ProjectApi getProjectApi() {
        return provider.getProjectApi();
    }

    public static LoanApi getLoanApi() {
        return provider.getLoanApi();
    }

    public static RedPaperApi getRedPaperApi() {
        return provider.getRedPaperApi();
    }

    public static FoundApi getFoundApi() {
        return provider.getFoundApi();
    }

    /**
     * Returns the PayApi even though the method is named getOtherApi; search by either name.
     */
    public static PayApi getOtherApi() {
        return provider.getOtherApi();
    }

    public static BillApi getBillApi() {
        return provider.getBillApi();
    }

    public static AccountApi getAccountApi() {
        return provider.getAccountApi();
    }
}
