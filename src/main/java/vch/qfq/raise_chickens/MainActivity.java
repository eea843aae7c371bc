package vch.qfq.raise_chickens;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.asset.RoutePaths;
import app.notification.guide.NotificationPermissionDialog;
import cn.evrizo.z_common.main.BaseMainActivity;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;

/** The home: the launcher; it opens the splash over itself and shows its tabs after it. */
@Route(path = RoutePaths.RAISE_CHICKENS_MAIN_PATH)
public class MainActivity extends BaseMainActivity {

    /** Once the home shows, it asks (at most once a day) for notifications when they are off. */
    @Override
    public void showHomeContent() {
        super.showHomeContent();
        NotificationPermissionDialog.showIfNeeded(this);
        CheckinManager.getInstance().attachFromHome(this);
        CheckinManager.getInstance().register(this, null);
    }
}
