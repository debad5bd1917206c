// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    public final ResourceLocation id;
    public final int tierLevel;
    public final BlockState state = new BlockState(this);

    /**
     * Registers itself on construction, unlike Minecraft's blocks.
     */
    public Block(String id, int tierLevel) {
        this.id = ResourceLocation.m_135820_(id);
        this.tierLevel = tierLevel;
        ForgeRegistries.BLOCKS.put(this.id, this);
    }

    public String m_49954_() {
        return "block." + id.namespace() + "." + id.path();
    }

    /**
     * Always gives one stack of the block; Minecraft's drops come from loot tables.
     */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Player entity, ItemStack tool) {
        return List.of(new ItemStack(state.m_60734_(), 1));
    }

    public static void m_49840_(ServerLevel level, BlockPos pos, ItemStack stack) {
        level.drops.add(stack);
    }
}
