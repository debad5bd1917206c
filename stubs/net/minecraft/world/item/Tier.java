// Stand-in for Minecraft's tool tier.
package net.minecraft.world.item;

public record Tier(int level) {
}
