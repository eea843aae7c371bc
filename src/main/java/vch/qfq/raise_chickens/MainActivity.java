package vch.qfq.raise_chickens;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.asset.RoutePaths;
import cn.evrizo.z_common.main.BaseMainActivity;

/** The home: the launcher; it opens the splash over itself and shows its tabs after it. */
@Route(path = RoutePaths.RAISE_CHICKENS_MAIN_PATH)
public class MainActivity extends BaseMainActivity {
}
