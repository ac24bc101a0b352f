// Stand-in for Forge Mod Loader (Minecraft 1.7.10), which no registry serves: records what is registered.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<>();
    public static final Map<String, Block> blocks = new LinkedHashMap<>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();

    public static Item registerItem(Item item, String name) {
        items.put(name, item);
        return item;
    }

    public static Block registerBlock(Block block, String name) {
        // FML also registers this ItemBlock under the same name; here it never reaches items.
        new ItemBlock(block);
        blocks.put(name, block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        tileEntities.put(id, tileEntityClass);
    }
}
