// Stand-in for Forge's tier registry.
package net.minecraftforge.common;

import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

public class TierSortingRegistry {

    /**
     * Compares plain levels; Forge also checks block tags.
     */
    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        return tier.level() >= state.m_60734_().tierLevel;
    }
}
