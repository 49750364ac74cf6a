/*
 * Holds one shared ServiceProvider that hands out the app's API clients. getInstance lazily
 * creates the single registry. setConfig stores the ApiConfig and builds a new client for each API
 * interface, and every getter then returns the stored client. Callers must call setConfig before
 * any getter, because every client field stays null until then.
 */
package com.zennebex.gongfubao.api.project;

import com.zennebex.gongfubao.api.AccountApi;
import com.zennebex.gongfubao.api.ApiConfig;
import com.zennebex.gongfubao.api.BillApi;
import com.zennebex.gongfubao.api.FoundApi;
import com.zennebex.gongfubao.api.LoanApi;
import com.zennebex.gongfubao.api.PayApi;
import com.zennebex.gongfubao.api.ProjectApi;
import com.zennebex.gongfubao.api.RedPaperApi;
import com.zennebex.gongfubao.api.ServiceProvider;
import com.zennebex.gongfubao.api.TransferApi;
import com.zennebex.gongfubao.api.UserApi;

public class ServiceRegistry implements ServiceProvider {

    /**
     * Set on the first getInstance call and kept in this static field, so later calls return the
     * same registry.
     */
    private static ServiceRegistry instance = null;

    public static ServiceProvider getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    /**
     * Private, so the only way to get a registry is through getInstance.
     */
    private ServiceRegistry() {
    }

    private ApiConfig config;
    private UserApi receiveService;
    private TransferApi transferService;
    private ProjectApi withdrawService;
    private RedPaperApi redpaperService;
    private LoanApi helpService;
    private FoundApi messageService;
    private PayApi salaryService;
    private BillApi projectService;
    private AccountApi userPayService;


    @Override
    public void setConfig(ApiConfig config) {
        // Each call replaces every client with a fresh instance, so references obtained from
        // earlier getter calls keep pointing at the old objects.
        this.config = config;
        receiveService = new UserHttpClient();
        transferService = new TransferApiImpl();
        // Written fully qualified because the imported interface
        // com.zennebex.gongfubao.api.ProjectApi shares the simple name ProjectApi with this
        // package's class.
        withdrawService = new com.zennebex.gongfubao.api.project.ProjectApi();
        redpaperService = new RedpaperApi();
        helpService = new LoanApiImpl();
        messageService = new CatalogApiImpl();
        salaryService = new WalletRequest();
        projectService = new BillApiImpl();
        userPayService = new UserPayApi();
    }

    @Override
    public ApiConfig getConfig() {
        return this.config;
    }

    @Override

    public UserApi getUserApi() {
        return receiveService;
    }

    @Override
    public TransferApi getTransferApi() {
        return transferService;
    }

    @Override
    public ProjectApi getProjectApi() {
        return withdrawService;
    }

    @Override
    public RedPaperApi getRedPaperApi() {
        return redpaperService;
    }

    @Override
    public LoanApi getLoanApi() {
        return helpService;
    }

    @Override
    public FoundApi getFoundApi() {
        return messageService;
    }

    /**
     * Returns the PayApi client, which setConfig builds as a WalletRequest.
     */
    @Override
    public PayApi getOtherApi() {
        return salaryService;
    }

    @Override
    public BillApi getBillApi() {
        return projectService;
    }

    @Override
    public AccountApi getAccountApi() {
        return userPayService;
    }
}
