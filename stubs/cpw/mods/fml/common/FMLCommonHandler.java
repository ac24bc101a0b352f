// Stand-in for Forge Mod Loader (Minecraft 1.7.10), which no registry serves: the side and FML's event bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    /** Set by the launcher before the mod is constructed. */
    public Side side = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public EventBus bus() {
        return bus;
    }
}
