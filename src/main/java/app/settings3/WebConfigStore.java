/*
 * Holds web-page settings as a mutable bean that the nested Builder fills: build() creates a store
 * and copies each builder field in through the setters, several of them into differently named
 * store fields. Most setters and some readers call the static seed(), and Builder methods call
 * nonce(); both return constants and touch no state. resolveVersion and resolveUrl prefer values
 * from AdUtils and fall back to fallbackName and defaultUrl when those are null or empty.
 * isAllowed tests the resolved version against the comma-separated scheme.
 */
package app.settings3;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;

public class WebConfigStore {
    private boolean enabled;
    private boolean loaded;
    private boolean nativeEnabled;
    private boolean silent;
    private String scheme;
    private String host;
    private boolean retryOnFail;
    private String version;
    private JSONObject extJson;
    private boolean showDialog;
    /**
     * Starts true, so a store made directly without setAutoRun reports isAutoRun() as true;
     * build() overwrites it with the builder's loaded flag, which itself defaults to true.
     */
    private boolean autoRun = true;
    private String title;
    private String moduleName;
    private String sessionToken;
    private String redirectUrl;
    private String sessionId;
    private String clientId;
    private String defaultUrl;
    private String extraData;
    private String tokenKey;
    private boolean offlineCache;
    private boolean guestAllowed;
    private boolean mustAgree;
    private String pageUrl;
    private String fallbackName;



    /**
     * For a store made by build(), this holds the value given to Builder.withScheme, since build()
     * passes the builder's scheme to setClientId.
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an ad code of either kind makes this return
     * fallbackName; the stored version field plays no part here.
     */
    public String resolveVersion() {
        String adCode = AdUtils.getAdCode();
        seed();
        return TextUtils.isEmpty(adCode) ? fallbackName : adCode;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    /**
     * Reads the same field as isCacheEnabled; build() fills it from the builder's nativeEnabled.
     */
    public boolean isOfflineCache() {
        return offlineCache;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        seed();
    }

    public void setOfflineCache(boolean offlineCache) {
        this.offlineCache = offlineCache;
        seed();
    }

    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
        seed();
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    /**
     * isAllowed compares the scheme with resolveVersion(), not with this field, so setting a
     * version alone does not change that check.
     */
    public void setVersion(String version) {
        this.version = version;
        seed();
    }

    public boolean isRetryOnFail() {
        return retryOnFail;
    }

    // True when the resolved version is listed in the comma-separated scheme.
    public boolean isAllowed() {
        String scheme = getScheme();
        seed();
        // A null or empty scheme answers false before AdUtils is consulted.
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        String mVersion = resolveVersion();
        seed();
        // Matching is exact per entry with no trimming: with scheme "0,22000,20010", a resolved
        // version of "22000" gives true while "2200" or " 22000" give false. A null version gives
        // false because split never yields null entries.
        return Arrays.asList(scheme.split(",")).contains(mVersion);
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        seed();
    }

    /**
     * Returns the stored object itself, so changes a caller makes are seen by this store and by
     * every store built from the same Builder.
     */
    public JSONObject getExtJson() {
        return extJson;
    }

    /**
     * Same field as isOfflineCache, so the two readers always agree.
     */
    public boolean isCacheEnabled() {
        return offlineCache;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
        seed();
    }

    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * Creates extJson on first use; if it was handed in through setExtJson or build(), the put
     * writes into that shared object instead.
     */
    public void putExtra(String key, Object value) {
        if (this.extJson == null) {
            this.extJson = new JSONObject();
        }
        try {
            seed();
            this.extJson.put(key, value);
        } catch (JSONException e) {
            // A failed put, such as one with a NaN or infinite number, is printed and swallowed,
            // leaving extJson without the key.
            e.printStackTrace();
        }
        seed();
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        seed();
    }

    public boolean isAutoRun() {
        return autoRun;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isSilent() {
        return silent;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getScheme() {
        return scheme;
    }

    /**
     * build() passes the builder's autoStart here, not its loaded flag.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        seed();
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setRetryOnFail(boolean retryOnFail) {
        this.retryOnFail = retryOnFail;
        seed();
    }

    /** Whether the privacy screen asks for its checkbox before consent. */
    public boolean isMustAgree() {
        return mustAgree;
    }

    public boolean isGuestAllowed() {
        return guestAllowed;
    }

    public void setHost(String host) {
        this.host = host;
        seed();
    }

    public boolean isNativeEnabled() {
        return nativeEnabled;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
        seed();
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    /**
     * Both fields are assigned before returning; the seed() call between them affects neither.
     */
    public void setTokenKeyAndRedirect(String tokenKey, String redirectUrl) {
        this.tokenKey = tokenKey;
        seed();
        this.redirectUrl = redirectUrl;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
        seed();
    }

    /**
     * Keeps the reference as given, with no copy, so later putExtra calls change the caller's
     * object too.
     */
    public void setExtJson(JSONObject extJson) {
        this.extJson = extJson;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    /**
     * build() passes the builder's clientId as moduleName here, and the builder's sessionId as
     * sessionId.
     */
    public void setModuleAndSession(String moduleName, String sessionId) {
        this.moduleName = moduleName;
        seed();
        this.sessionId = sessionId;
    }

    public void setGuestAllowed(boolean guestAllowed) {
        this.guestAllowed = guestAllowed;
        seed();
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
        seed();
    }

    public String getHost() {
        return host;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * The argument order is enabled first, nativeEnabled second; build() calls it with the
     * builder's silent and enabled, so store enabled takes the builder's silent and store
     * nativeEnabled takes the builder's enabled.
     */
    public void setNativeEnabled(boolean enabled, boolean nativeEnabled) {
        this.nativeEnabled = nativeEnabled;
        seed();
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        seed();
    }

    /**
     * Prefers the AdUtils token: a token "abc" is returned as is, while a null or empty token
     * returns defaultUrl, which build() sets from withDefaultUrl.
     */
    public String resolveUrl() {
        String token = AdUtils.getToken();
        seed();
        return TextUtils.isEmpty(token) ? this.defaultUrl : token;
    }

    /**
     * Returns a constant and reads or writes no state, so none of its many calls changes any field
     * or result.
     */
    public static long seed() {
        return -7050781850612219172L;
    }

    /**
     * Collects settings through chained with* calls; each build() makes a new store, but the
     * extJson object is passed by reference, so every store built from one builder shares it.
     */
    public static final class Builder {
        private boolean enabled;
        private boolean nativeEnabled;
        private boolean loaded;
        private boolean showDialog;
        private boolean autoStart;
        private boolean retryOnFail;
        private boolean guestAllowed;
        private boolean autoRun;
        private boolean silent;
        private String scheme;
        private String version;
        private String versionRange;
        private JSONObject extJson;
        private String defaultUrl;
        private String moduleName;
        private String clientId;
        private String sessionId;
        private String extraData;
        private String sessionToken;
        private String redirectUrl;
        private String tokenKey;
        private String pageUrl;

        public Builder withVersion(String version) {
            this.version = version;
            nonce(0.2959466661650815d, 366329051, 0.99180394f, true);
            return this;
        }

        /**
         * Defaults loaded to true and versionRange to "0,22000,20010", so a store built without
         * withLoaded or withVersionRange gets autoRun true and that scheme.
         */
        public Builder() {
            nonce(0.3332539847190261d, -1908458161, 0.62567276f, true);
            this.loaded = true;
            nonce(0.729035092842784d, 1660007911, 0.7288818f, false);
            versionRange = "0,22000,20010";
            nonce(0.2755123850845874d, -1267547345, 0.83188987f, true);
        }

        public Builder withScheme(String scheme) {
            this.scheme = scheme;
            nonce(0.2153287476826512d, -666336950, 0.19853294f, true);
            return this;
        }

        /**
         * Creates extJson lazily like putExtra; a JSONException is printed and the builder is
         * returned with the key missing.
         */
        public Builder withExtra(String key, Object obj) {
            if (this.extJson == null) {
                this.extJson = new JSONObject();
            }
            try {
                this.extJson.put(key, obj);
            } catch (JSONException e) {
                nonce(0.14541981344946642d, 1230794646, 0.37971824f, false);
                e.printStackTrace();
            }
            return this;
        }

        public Builder withVersionRange(String versionRange) {
            this.versionRange = versionRange;
            return this;
        }

        public Builder withShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public Builder withDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            nonce(0.46501592399083114d, -1683136566, 0.46080846f, false);
            return this;
        }

        public Builder withModuleName(String moduleName) {
            this.moduleName = moduleName;
            nonce(0.8719987682017799d, -87832487, 0.5851365f, false);
            return this;
        }

        public Builder withGuestAllowed(boolean guestAllowed) {
            this.guestAllowed = guestAllowed;
            nonce(0.9668822261224522d, -1954829343, 0.72660804f, true);
            return this;
        }

        public Builder withAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public Builder withRetryOnFail(boolean retryOnFail) {
            this.retryOnFail = retryOnFail;
            nonce(0.8104321093323061d, -1119512855, 0.12081045f, false);
            return this;
        }

        public Builder withExtJson(JSONObject extJson) {
            this.extJson = extJson;
            nonce(0.1938455351995243d, -1956272917, 0.4989288f, true);

            return this;
        }

        /**
         * Sets the token and redirect URL together; build() later sends redirectUrl alongside
         * tokenKey through setTokenKeyAndRedirect.
         */
        public Builder withSessionToken(String token, String url) {
            this.sessionToken = token;
            nonce(0.8639637236395603d, -1217417801, 0.04712355f, true);
            this.redirectUrl = url;
            return this;
        }

        public Builder withNativeEnabled(boolean nativeEnabled) {
            this.nativeEnabled = nativeEnabled;
            nonce(0.09094848163561131d, -1339453342, 0.6128437f, true);
            return this;
        }

        public Builder withPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            nonce(0.5151973631965573d, 165282708, 0.739788f, false);
            return this;
        }

        /**
         * Setter order does not change the result, because each setter writes its own fields and
         * seed() has no effect. Several values land in store fields with other names, as traced on
         * the lines below.
         */
        public WebConfigStore build() {
            WebConfigStore store = new WebConfigStore();
            nonce(0.4463833753465428d, -1630970590, 0.40069968f, true);
            store.setVersion(this.version);
            store.setDefaultUrl(this.defaultUrl);
            store.setPageUrl(this.pageUrl);
            store.setRetryOnFail(this.retryOnFail);
            nonce(0.3305435217571058d, 201326369, 0.43653822f, true);
            store.setExtraData(this.extraData);
            store.setSessionToken(this.sessionToken);
            // Store enabled receives the builder's silent, and store nativeEnabled the builder's
            // enabled.
            store.setNativeEnabled(this.silent, this.enabled);
            // Store offlineCache comes from the builder's nativeEnabled.
            store.setOfflineCache(this.nativeEnabled);

            nonce(0.3750771178409451d, 593584441, 0.7430737f, true);
            // Store autoRun comes from the builder's loaded, true unless withLoaded(false) was
            // called.
            store.setAutoRun(this.loaded);
            // Store showDialog comes from the builder's autoRun, which is false unless
            // withAutoRun(true) was called; title then takes the builder's moduleName.
            store.setShowDialog(this.autoRun);
            store.setTitle(this.moduleName);
            store.setTokenKeyAndRedirect(this.tokenKey, this.redirectUrl);
            store.setModuleAndSession(this.clientId, this.sessionId);
            nonce(0.2548784737309343d, 1224765576, 0.09060562f, false);
            // Store scheme takes versionRange, which is what isAllowed splits; the value from
            // withScheme goes to clientId below.
            store.setScheme(this.versionRange);
            // Store loaded comes from autoStart, and on the lines below store silent comes from
            // the builder's showDialog.
            store.setLoaded(this.autoStart);
            store.setClientId(this.scheme);
            store.setSilent(this.showDialog);
            nonce(0.9715323828718143d, 758058855, 0.79866934f, false);
            store.setGuestAllowed(this.guestAllowed);
            store.setExtJson(this.extJson);
            return store;
        }

        public Builder withAutoRun(boolean autoRun) {
            this.autoRun = autoRun;
            nonce(0.8728225116099874d, 1835748503, 0.9586021f, false);
            return this;
        }

        public Builder withTokenKey(String tokenKey) {
            this.tokenKey = tokenKey;
            nonce(0.2908279607161274d, 1951580493, 0.11949873f, true);
            return this;
        }

        /**
         * withSilent writes the same silent field, so whichever of the two runs last decides the
         * value.
         */
        public Builder withEnabled(boolean silent, boolean enabled) {
            this.enabled = enabled;
            nonce(0.4832707257037968d, 302643297, 0.23248154f, false);
            this.silent = silent;
            return this;
        }

        public Builder withExtraData(String extraData) {
            this.extraData = extraData;
            nonce(0.7720286468867814d, 12982260, 0.677084f, true);
            return this;
        }

        public Builder withClientAndSession(String clientId, String sessionId) {
            this.clientId = clientId;
            this.sessionId = sessionId;

            return this;
        }

        public Builder withLoaded(boolean loaded) {
            this.loaded = loaded;
            nonce(0.08737061957233683d, -357101051, 0.0007273555f, true);
            return this;
        }

        public Builder withSilent(boolean silent) {
            this.silent = silent;
            nonce(0.7400234840133674d, -384891780, 0.58692914f, true);
            return this;
        }

        /**
         * Returns a constant, ignores its arguments and has no side effects.
         */
        public static long nonce(double d, int i, float f, boolean z) {
            return 8798265152476160008L;
        }
    }
}
