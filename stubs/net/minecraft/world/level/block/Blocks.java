// Stand-in for the host (Minecraft): the host's own blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_());
    public static final Block f_49990_ = new Block(Properties.m_284310_()) {
        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }
    };
    public static final Block STONE = new Block(Properties.m_284310_());
    /**
     * A plain Block here; Minecraft's fire is a FireBlock that spreads and burns entities.
     */
    public static final Block FIRE = new Block(Properties.m_284310_());
    public static final Block f_50110_ = new Block(Properties.m_284310_());
    public static final Block f_152500_ = new SculkSensorBlock(Properties.m_284310_());
    public static final Block f_220855_ = new Block(Properties.m_284310_());
    public static final Block f_220856_ = new SculkVeinBlock(Properties.m_284310_());
    public static final Block f_220857_ = new Block(Properties.m_284310_());
}
