package com.torvelio.btw.api;

/**
 * The points-mall server's ApiService on UrlParam.INTEGRALHOST (btw.server overrides it, see Api).
 */
public class InteGralApi {
    private static InteGralApi sInstance;

    public final ApiService mApiService;

    private InteGralApi() {
        mApiService = Api.create(UrlParam.INTEGRALHOST);
    }

    public static synchronized InteGralApi getInstance() {
        if (sInstance == null) {
            sInstance = new InteGralApi();
        }
        return sInstance;
    }
}
