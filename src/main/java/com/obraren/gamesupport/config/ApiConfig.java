/*
 * Builds request addresses from a host read afresh on every call, so setting the property later
 * still takes effect; getBaseUrl appends one slash.
 */
package com.obraren.gamesupport.config;

/**
 * Where the reward server is: the system property "gamesupport.host", else this machine's port 8080.
 */
public class ApiConfig {

    public static String getHost() {
        return System.getProperty("gamesupport.host", "http://localhost:8080");
    }

    public static String getBaseUrl() {
        return getHost() + "/";
    }
}
