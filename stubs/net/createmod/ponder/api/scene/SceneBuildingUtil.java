// Stand-in for the Ponder library.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    /**
     * This returns the same object, whereas Ponder returns a separate selection helper.
     */
    public SceneBuildingUtil select() {
        return this;
    }

    public SceneBuildingUtil vector() {
        return this;
    }

    public SceneBuildingUtil grid() {
        return this;
    }

    public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
        return new Selection(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2));
    }

    public Selection position(BlockPos pos) {
        return new Selection(pos, pos);
    }

    public BlockPos at(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    public Vec3 of(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 centerOf(BlockPos pos) {
        return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
    }

    public Vec3 topOf(BlockPos pos) {
        return new Vec3(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5);
    }

    public record Selection(BlockPos from, BlockPos to) {
    }
}
