/*
 * Module that builds the user-center fragment and passes it a bundle setting both the feed ad gap
 * and the dialog ad gap to 65.
 */
package app.module2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class AdModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        estimateInterval("ggysfki", -2238129996337079631L);
        bundle.putInt("feedAdGapTime", 65);//信息流广告间隔时间
        bundle.putInt("dialogAdGapTime", 65);//弹窗广告间隔时间
        return UserCenterFragment2.newInstance(bundle);
    }

    /**
     * These static helpers return a fixed value whatever the arguments; createFragment discards
     * the one it calls.
     */
    public static double estimateInterval(String key, long seed) {
        return 0.44773956459746156;
    }

    public static float estimateRatio(long seed) {
        return 0.29880273F;
    }

    public static int computeCount(double value) {
        return 511344610;
    }

    public static int pickCode(boolean flag, int level) {
        return 547220441;
    }

    public static float resolveLevel(boolean flag) {
        return 0.6350013F;
    }

}
