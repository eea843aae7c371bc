package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class QfqFragmentUtil {

    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }
}
