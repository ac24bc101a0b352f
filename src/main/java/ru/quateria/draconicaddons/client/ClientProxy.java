/*
 * Client-side proxy: after the common Init it registers item renderers through ManagerRender and
 * puts a ClientTickHandler on FML's event bus.
 */
package ru.quateria.draconicaddons.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import ru.quateria.draconicaddons.ManagerRender;
import ru.quateria.draconicaddons.common.CommonProxy;

public class ClientProxy extends CommonProxy {

    public static long cdTime;

    @Override
    public void Init(FMLInitializationEvent e) {
        super.Init(e);
        ManagerRender.registerItemRender();
        FMLCommonHandler.instance().bus().register(new ClientTickHandler());
    }
}
