/*
 * Web module registered under the RED_PACKET_GROUP route id; it builds its page fragment from the
 * module config.
 */
package app.redpacket;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import app.module2.WebModule;
import app.route.PageRoute;

@PageRoute(ids = {"RED_PACKET_GROUP"})
public class RedPacketGroupPage extends WebModule {

    @Override
    public Fragment createFragment() {
        // Without a URL, no fragment is created and null is returned.
        if (TextUtils.isEmpty(this.config.getUrl())) {
            return null;
        }
        String logMessage = "url--->" + this.config.getUrl();
        return RPGParentFragment.newInstance(this.config);
    }
}
