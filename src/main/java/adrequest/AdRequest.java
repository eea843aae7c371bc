package adrequest;

/** An app whose download finished but which is not installed yet: AdUtils.loadRewardAd offers its install. */
public class AdRequest {
    public String name;
    public String fileAddress;
    public String packageName;
}
