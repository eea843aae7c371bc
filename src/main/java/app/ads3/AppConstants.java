package app.ads3;

/**
 * Hosts of the member (account and coin) service, production and test.
 */
public class AppConstants {
    public static final String MEMBER_URL = "https://member.service.example/";
    public static final String TEST_MEMBER_URL = "http://member.test.service.example/";
}
