package cn.evrizo.raise_chicken_lib;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The chicken game's home tab ("RAISE_CHICKEN" in the module loader). */
public class RaiseChickenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RaiseChickFragment.newInstance();
    }
}
