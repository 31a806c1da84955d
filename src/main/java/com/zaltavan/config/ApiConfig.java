/*
 * Keeps one shared catalogue of the server environments the app can call, with their fixed API
 * endpoints and the entry the user has picked. getApiUrl maps an environment constant to its
 * endpoint, and getEnvList builds the display list from it once. setSelectedEnv and getSelectedEnv
 * hold the current choice on the single instance.
 */
package com.zaltavan.config;

import java.util.ArrayList;
import java.util.List;

public class ApiConfig {
    private List<EnvEntry> envList;
    private EnvEntry selectedEnv;
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same list and selection.
     */
    private static ApiConfig instance = new ApiConfig();
    
    public static ApiConfig getInstance() {
        return instance;
    }
    
    public static String baseUrl = "http://xm.shop.example/";
    
    public String getApiUrl(ServerEnvironment env) {
        String url = null;
        // CUSTOM has no case, so for it the method returns null.
        switch (env) {
            case DEV:
                url = "http://10.6.83.61:8090/xmobile-web/ApiControl";
                break;
            case QA:
                url = "http://10.6.80.105:8080/ApiControl";
                break;
            
            case UAT:
                url = "http://mobi-test.shop.example/ApiControl";
                break;
            
            case PROD:
                url = "http://xmobi.pharma.example/ApiControl";
                break;
            
        }
        return url;
    }
    

    public List<EnvEntry> getEnvList() {
        // Built on the first call only; later calls return the same list object, so changes made
        // to it persist.
        if (envList == null) {
            envList = new ArrayList<>();
            envList.add(new EnvEntry(ServerEnvironment.PROD, "正式环境",getApiUrl(ServerEnvironment.PROD)));
            envList.add(new EnvEntry(ServerEnvironment.UAT, "预生产环境",getApiUrl(ServerEnvironment.UAT)));
            envList.add(new EnvEntry(ServerEnvironment.QA, "测试环境",getApiUrl(ServerEnvironment.QA)));
            envList.add(new EnvEntry(ServerEnvironment.DEV, "开发环境",getApiUrl(ServerEnvironment.DEV)));
        }
        return envList;
    }

    public void setSelectedEnv(EnvEntry selectedEnv) {
        this.selectedEnv = selectedEnv;
    }

    /**
     * Null until setSelectedEnv is called.
     */
    public EnvEntry getSelectedEnv() {
        return selectedEnv;
    }
}
