// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel implements LevelAccessor {
    public final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, Object> blockEntities = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public boolean m_5776_() {
        return false;
    }

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.state);
    }

    public Object m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Ignores moved and leaves no fluid, unlike Minecraft.
     */
    public void m_7471_(BlockPos pos, boolean moved) {
        states.remove(pos);
        blockEntities.remove(pos);
    }
}
