/*
 * Callback that receives the UpdateModel built from an update response.
 */
package ads;

import app.client.common.base.data.update.UpdateModel;

public interface ModelListener {
    void onModel(UpdateModel model);
}
