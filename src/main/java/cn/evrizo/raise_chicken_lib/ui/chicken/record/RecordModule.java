package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The production records page as a home tab (module name CHICKEN_RECORD in the navigation config). */
public class RecordModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ProductionRecordsIndexFragment.newInstance();
    }
}
