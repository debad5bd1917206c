// Stand-in for Minecraft's block list: air and the blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Each block but air takes its field name as its id, unlike Minecraft's.
     */
    public static final Block AIR = new Block("air", 0),
        f_49995_ = new Block("f_49995_", 1),
        f_49996_ = new Block("f_49996_", 1),
        f_49997_ = new Block("f_49997_", 1),
        f_50059_ = new Block("f_50059_", 1),
        f_50089_ = new Block("f_50089_", 1),
        f_50173_ = new Block("f_50173_", 1),
        f_50264_ = new Block("f_50264_", 1),
        f_152505_ = new Block("f_152505_", 1),
        f_152467_ = new Block("f_152467_", 1),
        f_152468_ = new Block("f_152468_", 1),
        f_152469_ = new Block("f_152469_", 1),
        f_152472_ = new Block("f_152472_", 1),
        f_152474_ = new Block("f_152474_", 1),
        f_152473_ = new Block("f_152473_", 1),
        f_152479_ = new Block("f_152479_", 1),
        f_152506_ = new Block("f_152506_", 1),
        f_50331_ = new Block("f_50331_", 1),
        f_49998_ = new Block("f_49998_", 1),
        f_50722_ = new Block("f_50722_", 1);
}
