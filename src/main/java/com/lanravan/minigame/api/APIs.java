/*
 * Holds fixed endpoint strings: six base URLs, each only a scheme, host and port for building
 * Retrofit clients, and one full URL whose path matches the one CommonService.miniGameMintage
 * posts to.
 */
package com.lanravan.minigame.api;

public class APIs {

    public static final String GAME_MINTAGE = "https://203.0.113.3:8087/3699Dreamworks/player/sdktobeans";

    public static final String BASE_URL_109_8091 = "https://203.0.113.1:8091";
    public static final String BASE_URL_9096 = "https://203.0.113.1:9096";
    public static final String BASE_URL_247_8091 = "https://203.0.113.2:8091";
    public static final String BASE_URL_9090 = "https://203.0.113.2:9090";
    public static final String BASE_URL_249_8081 = "https://203.0.113.3:8081";
    public static final String BASE_URL_8087 = "https://203.0.113.3:8087";

}
