package sdk.ads.core.base.model.request;

import org.json.JSONObject;

import app.sdk.net.http.request.model.BaseRequest;

/**
 * Body of the user-data upload (NetworkApiClient.postUserData): the common region and language.
 */
public class UserDataRequest extends BaseRequest {
    @Override
    public JSONObject toJsonObj() {
        return jsObj;
    }
}
