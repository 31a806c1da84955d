package com.zaltavan.config;

import java.io.Serializable;

public class EnvEntry implements Serializable{
    private Environment2 env;
    private String name;
    private String url;
    public EnvEntry(Environment2 env, String name, String url) {
        this.env = env;
        this.name = name;
        this.url = url;
    }

    public Environment2 getEnv() {
        return env;
    }
    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
    
}
