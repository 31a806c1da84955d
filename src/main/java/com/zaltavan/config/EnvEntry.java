/*
 * Pairs an environment constant with a display name and an endpoint URL; the fields are set only
 * in the constructor and have no setters.
 */
package com.zaltavan.config;

import java.io.Serializable;

public class EnvEntry implements Serializable{
    private ServerEnvironment env;
    private String name;
    private String url;
    public EnvEntry(ServerEnvironment env, String name, String url) {
        this.env = env;
        this.name = name;
        this.url = url;
    }

    public ServerEnvironment getEnv() {
        return env;
    }
    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
    
}
