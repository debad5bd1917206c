// Stand-in for Forge's block registry.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries extends HashMap<ResourceLocation, Block> {
    public static final ForgeRegistries BLOCKS = new ForgeRegistries();

    /**
     * Unknown ids give null; Forge's gives air.
     */
    public Block getValue(ResourceLocation id) {
        return get(id);
    }
}
