/*
 * Acts as a test host. Each instance resets the shared event buses, sets the mod id, constructs
 * the mod and posts common setup. It then lays out a vein and gives a sneaking player a tier-1
 * pickaxe with durability 250. breakFirstBlock posts one break event for the origin and reports
 * the level's drop count, which the tests and main read.
 */
package com.galsavex.veinminer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Plays the host's part: loads the mod into a new game, lays a vein of one ore and breaks its first block.
public class VeinMinerExample {
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer();

    public VeinMinerExample(Block ore) {
        // Fresh buses drop the listeners of mods built by earlier examples, which would otherwise
        // also handle each event.
        MinecraftForge.EVENT_BUS = new IEventBus();
        FMLJavaModLoadingContext.get().modEventBus = new IEventBus();
        // The mod id is set before the mod is built, since registerConfig names the config file
        // after it.
        ModLoadingContext.get().modId = GalsavexVeinMiner.class.getAnnotation(Mod.class).value();
        new GalsavexVeinMiner();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());

        // A face-connected run of four, and one block touching its end only at an edge.
        for (int x = 0; x < 4; x++) {
            level.states.put(new BlockPos(x, 0, 0), ore.state);
        }
        level.states.put(new BlockPos(4, 1, 0), ore.state);
        player.sneaking = true;
        player.mainHand = new ItemStack(new PickaxeItem(new Tier(1), 250), 1);
    }

    public int breakFirstBlock() {
        final BlockPos pos = new BlockPos(0, 0, 0);
        // Blocks mined by an earlier call on this instance stay gone, and drops add up across
        // calls.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player));
        return level.drops.size();
    }

    public static void main(String[] args) {
        final VeinMinerExample example = new VeinMinerExample(Blocks.f_49995_);
        System.out.println("Mined " + example.breakFirstBlock() + " blocks; pickaxe damage " + example.player.mainHand.damage);
    }
}
