/*
 * Each test writes a Gameplay section to the common config, builds a fresh VeinMinerExample around
 * one ore and breaks the block at the origin. The drop count it returns equals the number of
 * blocks mined, at one stack each.
 */
package com.galsavex.veinminer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class GalsavexVeinMinerTest {

    /**
     * The file is written before the example is built, because building the example loads the mod;
     * an empty string leaves every key at its default.
     */
    private static VeinMinerExample example(String gameplay, Block ore) throws IOException {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/galsavex_vein_miner-common.toml"), "[Gameplay]\n" + gameplay);
        return new VeinMinerExample(ore);
    }

    @Test
    void minesTheFaceConnectedVein() throws IOException {
        final VeinMinerExample ex = example("", Blocks.f_49995_);
        ex.level.states.put(new BlockPos(0, 1, 0), Blocks.f_49996_.state);
        // The four blocks mined are the run at y = 0. (4, 1, 0) meets (3, 0, 0) only at an edge,
        // and the other block above the origin stays.
        assertEquals(4, ex.breakFirstBlock());
        assertEquals(Set.of(new BlockPos(0, 1, 0), new BlockPos(4, 1, 0)), ex.level.states.keySet());
        assertTrue(ex.level.drops.stream().allMatch(drop -> drop.item == Blocks.f_49995_));
        assertEquals(4, ex.player.mainHand.damage);
    }

    @Test
    void followsEachConfigKey() throws IOException {
        Block ore = Blocks.f_50089_;
        VeinMinerExample ex = example("", ore);
        ex.player.sneaking = false;
        assertEquals(0, ex.breakFirstBlock());
        // With While Sneaking off, a sneaking player mines nothing. The same example, its vein
        // still whole, then gives four once sneaking is off.
        ex = example("\"While Sneaking\" = false", ore);
        assertEquals(0, ex.breakFirstBlock());
        ex.player.sneaking = false;
        assertEquals(4, ex.breakFirstBlock());
        assertEquals(5, example("\"Adjacent Blocks?\" = true", ore).breakFirstBlock());
        assertEquals(1, example("\"Max Vein Size\" = 2", ore).breakFirstBlock());

        ore = new Block("galsavex:test_ore", 1);
        assertEquals(0, example("", ore).breakFirstBlock());
        // The malformed entry and the unregistered id don't stop the valid id from counting.
        assertEquals(4, example("\"Extra Ores\" = [\"Not An Id\", \"galsavex:missing\", \"galsavex:test_ore\"]", ore).breakFirstBlock());
    }

    @Test
    void minesNothingMoreWhenARuleStopsIt() throws IOException {
        final Block ore = Blocks.f_152505_;
        assertEquals(0, example("", new Block("galsavex:deep_ore", 2)).breakFirstBlock());
        VeinMinerExample ex = example("", ore);
        ex.player.m_7500_ = true;
        assertEquals(0, ex.breakFirstBlock());
        ex = example("", ore);
        ex.level.blockEntities.put(new BlockPos(2, 0, 0), new Object());
        assertEquals(2, ex.breakFirstBlock());
        ex = example("", ore);
        // Durability is 250: the first block takes the damage to 249 and the second to 250, which
        // breaks the pickaxe and ends the run at two.
        ex.player.mainHand.damage = 248;
        assertEquals(2, ex.breakFirstBlock());
        assertTrue(ex.player.mainHand.m_41619_());
    }
}
