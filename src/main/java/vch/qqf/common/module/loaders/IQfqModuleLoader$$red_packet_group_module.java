package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Modules of the red-packet group part.
 */
public class IQfqModuleLoader$$red_packet_group_module implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        register(moduleMap, "RED_PACKET_GROUP", "app.redpacket.RedPacketGroupPage");
    }
}
