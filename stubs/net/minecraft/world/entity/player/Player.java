// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public boolean sneaking;
    public boolean m_7500_;
    public ItemStack mainHand;

    public boolean m_6144_() {
        return sneaking;
    }

    public boolean m_7500_() {
        return m_7500_;
    }

    /**
     * Ignores the hand; Minecraft returns that hand's stack.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return mainHand;
    }

    public void m_21190_(InteractionHand hand) {
    }
}
