package com.obrotix.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API client which builds the Retrofit services used for network calls
 */
public class ApiClient {
    /**
     * The live server unless the system property "obrotix.api.base_url" names another (it must end
     * in "/"); runs and tests point it at the stand-in backend. Read once, when this class loads.
     */
    private static final String API_BASE_URL = System.getProperty("obrotix.api.base_url", "https://shop.example/api/v2/");

    public static final String PAYMENT_SUCCESS_URL = "https://shop.example/payment/TxnSuccess";
    public static final String PAYMENT_FAIL_URL = "https://shop.example/payment/TxnFailure";

    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Lenient parsing lets Gson accept slightly malformed JSON instead of failing the call.
     */
    private static Gson gson = new GsonBuilder().setLenient().create();

    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(API_BASE_URL);

    public static <S>  S createService(Class<S> serviceClass){

        // The builder is static and shared, so each call adds another Gson converter that stays on
        // it for later builds.
        Retrofit retrofit = builder.client(httpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();

        return retrofit.create(serviceClass);

    }

    /**
     * Built from the same shared builder, so converters added by earlier createService calls are
     * present, and none if this runs first.
     */
    public static Retrofit getRetrofit(){

        return builder.client(httpClient).build();

    }

}
