package by.zalriro.api;

import b.w;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import d.a.a.i;
import d.n;

import java.util.concurrent.TimeUnit;

public class ApiClient {

    public static ApiService getService() {
        return ServiceHolder.service;
    }

    /**
     * The service is built on the first getService call. JVM class initialization makes that
     * happen once, even across threads.
     */
    private static final class ServiceHolder {
        final static ApiService service;
        static {
            b.b.a_2 httpLogger = new b.b.a_2();
            // requests carry the user's login and password in the query, so they are not logged
            httpLogger.a(b.b.a_2.a_3.NONE);

            w.a_2 httpClient =
                    new w.a_2()
                            .a(httpLogger)
                            .a(20, TimeUnit.SECONDS)
                            .b(20, TimeUnit.SECONDS);
            n.a_2 builder = new n.a_2();
            builder.a("https://api.tvportal.example");

            ObjectMapper mapper = new ObjectMapper();
            // Unknown JSON fields are skipped. A null for a primitive field decodes to its
            // default, 0 or false, instead of failing the whole response.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, false);
            mapper.configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);

            builder.a(d.b.a.a_2.a(mapper));//use jackson
            builder.a(i.a());// allow Observable
            builder.a(httpClient.a());
            service = builder.a().a(ApiService.class);
        }
    }


}
