// Stand-in for Minecraft's pickaxe.
package net.minecraft.world.item;

public record PickaxeItem(Tier tier, int durability) {

    public Tier m_43314_() {
        return tier;
    }
}
