/*
 * Breaks a whole vein of one block type when a player breaks a block of it with a pickaxe in the
 * main hand. The constructor registers the config spec and two listeners: onSetupCommon fills
 * extraOreBlocks from configured ids, and onBreakBlock filters each break event by side, sneak
 * state, block set and held item before calling veinMineOre. veinMineOre walks outward
 * breadth-first, taking neighbours from getRelativePositions and handling each block through
 * mineBlock, until the configured maximum vein size is reached. The static Config is shared by
 * these methods and read through its getters on each call.
 */
package com.galsavex.veinminer;

import com.google.common.collect.Sets;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The MODID constant is used both as the mod id in this annotation and as the logger name.
 */
@Mod(GalsavexVeinMiner.MODID)
public class GalsavexVeinMiner {

    public static final String MODID = "galsavex_vein_miner";
    private static final Logger modLog = LogManager.getLogger(MODID);
    private static final Config theConfig;
    private static final ForgeConfigSpec configSpec;

    static {
        // configure builds the Config through its constructor and returns it together with the
        // finished spec, so both static fields come from one builder pass.
        final Pair<Config, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(Config::new);
        configSpec = pair.getRight();
        theConfig = pair.getLeft();
    }

    public GalsavexVeinMiner() {

        IEventBus evtBus = FMLJavaModLoadingContext.get().getModEventBus();
        evtBus.addListener(this::onSetupCommon);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, configSpec);
        MinecraftForge.EVENT_BUS.register(this);

    }

    /**
     * Passes the pick's m_43314_ value, together with the block state, to
     * TierSortingRegistry.isCorrectTierForDrops, so the result comes from that registry's rules
     * rather than from any check in this class.
     */
    private boolean isHarvestable(PickaxeItem pick, BlockState state) {
        final Tier tier = pick.m_43314_();
        return TierSortingRegistry.isCorrectTierForDrops(tier, state);
    }

    /**
     * Runs in a fixed order: the m_41763_/m_41622_ step on the held stack, then m_7471_ at pos,
     * then the drops from Block.m_49874_. The drops are computed from the state passed in, not
     * from the world, so they still match the block that was at pos.
     */
    private void mineBlock(ItemStack stack, ServerLevel lvl, BlockPos pos, Player plr, BlockState state) {
        if (stack.m_41763_()) {
            stack.m_41622_(1, plr, holder -> holder.m_21190_(InteractionHand.MAIN_HAND));
        }
        lvl.m_7471_(pos, false);
        List<ItemStack> drops = Block.m_49874_(state, lvl, pos, null, plr, stack);
        for (ItemStack drop : drops) {
            Block.m_49840_(lvl, pos, drop);
        }
    }

    /**
     * Builds the positions that the search may spread to next. The config value chooses between
     * the cube around pos and one position per Direction.
     */
    private List<BlockPos> getRelativePositions(BlockPos pos) {
        final List<BlockPos> result = new ArrayList<>();

        if (theConfig.adjacentBlocks()) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    for (int x = -1; x <= 1; x++) {
                        BlockPos neighbour = pos.m_7918_(x, y, z);
                        // Skips the result that equals pos, so a block never lists itself as its
                        // own neighbour.
                        if (!pos.equals(neighbour)) {
                            result.add(neighbour);
                        }
                    }
                }
            }
        } else {
            for (Direction dir : Direction.values()) {
                result.add(pos.m_121945_(dir));
            }
        }
        return result;
    }

    /**
     * The start position goes into the queue and the visited set first, so it passes through the
     * same checks and the same mineBlock call as every later block.
     */
    private void veinMineOre(ItemStack stack, ServerLevel lvl, BlockPos pos, Player plr, Block block) {
        final Set<BlockPos> visited = Sets.newHashSet();
        final Deque<BlockPos> queue = new ArrayDeque<>();

        queue.add(pos);
        visited.add(pos);

        final PickaxeItem pick = (PickaxeItem) stack.m_41720_();

        // Only the start position's state is checked for tier, so the rest of the vein is accepted
        // because it has the same Block.
        if (!isHarvestable(pick, lvl.m_8055_(pos))) {
            return;
        }

        // visited counts every position that has been queued, not only the blocks that were mined.
        // With a maximum of 64, the loop stops once 64 positions are queued, even if some are
        // still waiting. With a maximum of 1, the start position alone fills the set, and nothing
        // is mined here.
        while (!queue.isEmpty() && !stack.m_41619_() && !plr.m_7500_() && visited.size() < theConfig.getMaxVeinSize()) {
            final BlockPos current = queue.pollFirst();
            final BlockState state = lvl.m_8055_(current);

            // Check if this is actually the block we want to mine
            if (state.m_60734_() != block) continue;

            // Check if this block has a tile entity
            if (lvl.m_7702_(current) != null) continue;

            mineBlock(stack, lvl, current, plr, state);

            for (BlockPos neighbour : getRelativePositions(current)) {
                // A neighbour is marked visited as soon as it is queued, so a position reached
                // from two mined blocks is queued once. The block type is checked again when the
                // position is taken from the queue.
                if (!visited.contains(neighbour) && lvl.m_8055_(neighbour).m_60734_() == block) {
                    queue.add(neighbour);
                    visited.add(neighbour);
                }
            }
        }
    }

    /**
     * Ids for which m_135820_ returns null, or which give no block from the registry, are skipped
     * without any message.
     */
    public void onSetupCommon(FMLCommonSetupEvent evt) {

        // Add additional ores to a set that can use vein mining
        List<String> ids = theConfig.getExtraOres();
        for (String id : ids) {
            ResourceLocation resLoc = ResourceLocation.m_135820_(id);
            if (resLoc != null) {
                Block block = ForgeRegistries.BLOCKS.getValue(resLoc);
                if (block != null) {
                    extraOreBlocks.add(block);
                }
            }
        }
    }

    @SubscribeEvent
    public void onBreakBlock(BlockEvent.BreakEvent evt) {

        final Player plr = evt.getPlayer();
        final LevelAccessor lvlAccess = evt.getLevel();

        // Make sure we're on the server
        if (!(plr instanceof ServerPlayer) || lvlAccess.m_5776_()) {
            return;
        }

        // Some config checking to see if they're sneaking/standing
        boolean isSneaking = plr.m_6144_();
        boolean shouldSneak = theConfig.shouldSneak();
        modLog.info("Sneaking: {}; Should Sneak: {}", isSneaking, shouldSneak);
        // Goes on only when the sneak state equals the config value. For example, with While
        // Sneaking set to true, a player who is standing is ignored, and with it set to false, a
        // player who is sneaking is ignored.
        if ((isSneaking && !shouldSneak) || (!isSneaking && shouldSneak)) {
            return;
        }

        // The cast relies on the side check above having returned for the other case.
        ServerLevel lvl = (ServerLevel) lvlAccess;
        BlockPos pos = evt.getPos();
        BlockState state = evt.getState();
        Block block = state.m_60734_();
        modLog.info("Current Object: {}", block.m_49954_());

        // Perform various vein mining checks
        if (mainOreBlocks.contains(block) || extraOreBlocks.contains(block)) {
            modLog.info("Attempting to vein mine...");
            ItemStack stack = plr.m_21120_(InteractionHand.MAIN_HAND);
            // Any item that is not a PickaxeItem leaves the break to vanilla handling alone. The
            // cast inside veinMineOre depends on this check.
            if (stack.m_41720_() instanceof PickaxeItem) {
                veinMineOre(stack, lvl, pos, plr, block);
            }
        }
    }

    private static final Set<Block> mainOreBlocks = Sets.newHashSet(
            Blocks.f_49995_,
            Blocks.f_49996_,
            Blocks.f_49997_,
            Blocks.f_50059_,
            Blocks.f_50089_,
            Blocks.f_50173_,
            Blocks.f_50264_,
            Blocks.f_152505_,
            Blocks.f_152467_,
            Blocks.f_152468_,
            Blocks.f_152469_,
            Blocks.f_152472_,
            Blocks.f_152474_,
            Blocks.f_152473_,
            Blocks.f_152479_,
            Blocks.f_152506_,
            Blocks.f_50331_,
            Blocks.f_49998_,
            Blocks.f_50722_
    );

    /**
     * Empty until onSetupCommon runs, so breaks before common setup only match mainOreBlocks.
     */
    private static final Set<Block> extraOreBlocks = Sets.newHashSet();

    public static class Config {
        public final ForgeConfigSpec.ConfigValue<List<String>> extra_ores;
        public final ForgeConfigSpec.BooleanValue while_sneaking;
        public final ForgeConfigSpec.BooleanValue adjacent_blocks;
        public final ForgeConfigSpec.IntValue max_vein_size;

        public Config(ForgeConfigSpec.Builder builder) {
            builder.push("Gameplay");
            extra_ores = builder.comment("Additional Ores to target while mining").translation("config.galsavex.veinminer.extra_ores").define("Extra Ores", new ArrayList<>());
            while_sneaking = builder.comment("Allows vein mining while sneaking").translation("config.galsavex.veinminer.while_sneaking").define("While Sneaking", true);
            adjacent_blocks = builder.comment("Allows vein mining to include adjacent blocks").translation("config.galsavex.veinminer.adjacent_blocks").define("Adjacent Blocks?", false);
            // Values outside the range 1 to 512 are rejected by the spec. The default of 64 limits
            // queued positions, as counted in veinMineOre.
            max_vein_size = builder.comment("Sets the maximum size for vein mining").translation("config.galsavex.veinminer.max_vein_size").defineInRange("Max Vein Size", 64, 1, 512);
            builder.pop();
        }

        public List<String> getExtraOres() {
            return extra_ores.get();
        }

        public boolean shouldSneak() {
            return while_sneaking.get();
        }

        public boolean adjacentBlocks() {
            return adjacent_blocks.get();
        }

        public int getMaxVeinSize() {
            return max_vein_size.get();
        }
    }
}
