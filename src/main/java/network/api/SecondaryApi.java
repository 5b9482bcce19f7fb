/*
 * Second singleton provider of the same ApiService. It reads the same property and default as
 * PrimaryApi, so both resolve to the same base URL, but each keeps its own client and headers.
 */
package network.api;

import okhttp3.OkHttpClient;

import network.client.RetrofitProvider;

public class SecondaryApi extends RetrofitProvider<ApiService> {
    public static SecondaryApi instance = new SecondaryApi();

    public static ApiService getApi() {
        return instance.createApi();
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {

    }

    @Override
    public String getBaseUrl() {
        String baseUrl = System.getProperty("mianfei.baseUrl", "http://203.0.113.10:2004/api/xyb/");
        return baseUrl;
    }
}
