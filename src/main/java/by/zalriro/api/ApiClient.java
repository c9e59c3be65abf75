/*
 * Builds one shared Retrofit implementation of ApiService and hands it out through getService. The
 * holder class is initialized on the first getService call and the JVM runs its static block once,
 * so every caller gets the same service with the same HTTP client, JSON mapper and RxJava adapter.
 */
package by.zalriro.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ApiClient {

    public static ApiService getService() {
        return ServiceHolder.service;
    }

    private static final class ServiceHolder {
        final static ApiService service;
        static {
            HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor();
            // requests carry the user's login and password in the query, so they are not logged
            httpLogger.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Connecting and reading each give up after 20 seconds, which ends the request's
            // Observable with an error.
            OkHttpClient.Builder httpClient =
                    new OkHttpClient.Builder()
                            .addInterceptor(httpLogger)
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS);
            Retrofit.Builder builder = new Retrofit.Builder();
            // the stub server and tests point the app elsewhere with -Dzalriro.api.url
            builder.baseUrl(System.getProperty("zalriro.api.url", "https://api.tvportal.example"));

            // The mapper accepts loose responses: unknown or ignored JSON properties are skipped,
            // and a null for a primitive field leaves its default, e.g. 0 for an int.
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, false);
            mapper.configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);

            builder.addConverterFactory(JacksonConverterFactory.create(mapper));//use jackson
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());// allow Observable
            builder.client(httpClient.build());
            service = builder.build().create(ApiService.class);
        }
    }


}
