package app.ads3;

import api.ApiEndpoints;

/**
 * Hosts of the web pages (help, feedback, the start page a web tab reloads) and of the member
 * (account and coin) service, production and test; the server setting (app.server.url) takes their
 * place when set.
 */
public class AppConstants {
    public static final String BASE_URL = ApiEndpoints.getWebBaseUrl();
    public static final String RELOAD_URL = ApiEndpoints.resolve("https://web.example/raise/home");
    public static final String TEST_RELOAD_URL = ApiEndpoints.resolve("https://web-test.example/raise/home");
    public static final String MEMBER_URL = ApiEndpoints.resolve("https://member.service.example/");
    public static final String TEST_MEMBER_URL = ApiEndpoints.resolve("http://member.test.service.example/");
}
