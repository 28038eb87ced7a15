package com.lanravan.minigame.api;

public class APIs {

    public static final String GAME_MINTAGE = "http://203.0.113.3:8087/3699Dreamworks/player/sdktobeans";

    public static final String BASE_URL_109_8091 = "http://203.0.113.1:8091";
    public static final String BASE_URL_9096 = "http://203.0.113.1:9096";
    public static final String BASE_URL_247_8091 = "http://203.0.113.2:8091";
    public static final String BASE_URL_9090 = "http://203.0.113.2:9090";
    public static final String BASE_URL_249_8081 = "http://203.0.113.3:8081";
    public static final String BASE_URL_8087 = "http://203.0.113.3:8087";

}
