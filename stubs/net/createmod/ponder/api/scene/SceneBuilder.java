// Stand-in for the Ponder library: it records a scene instead of drawing it.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SceneBuilder {
    /**
     * Only idle adds to this count.
     */
    public int ticks;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<EntityElement> entities = new ArrayList<>();

    public void title(String id, String title) {
    }

    public void idle(int ticks) {
        this.ticks += ticks;
    }

    public void configureBasePlate(int xOffset, int zOffset, int size) {
    }

    public void showBasePlate() {
    }

    // World, overlay and effects instructions share this recorder.
    public SceneBuilder world() {
        return this;
    }

    public SceneBuilder overlay() {
        return this;
    }

    public SceneBuilder effects() {
        return this;
    }

    public void showSection(SceneBuildingUtil.Selection selection, Direction fadeInDirection) {
    }

    public void setBlock(BlockPos pos, BlockState state, boolean spawnParticles) {
        blocks.put(pos, state);
    }

    public void toggleRedstonePower(SceneBuildingUtil.Selection selection) {
    }

    /**
     * The location argument is ignored here, whereas Ponder spawns the item entity at that
     * location.
     */
    public ElementLink<EntityElement> createItemEntity(Vec3 location, Vec3 motion, ItemStack stack) {
        EntityElement element = new EntityElement(new Entity(), stack);
        element.entity().setDeltaMovement(motion.x(), motion.y(), motion.z());
        entities.add(element);
        return new ElementLink<>(element);
    }

    public void modifyEntity(ElementLink<EntityElement> link, Consumer<Entity> change) {
        change.accept(link.element().entity());
    }

    public SceneBuilder showText(int duration) {
        return this;
    }

    public SceneBuilder text(String text) {
        return this;
    }

    public SceneBuilder pointAt(Vec3 target) {
        return this;
    }

    public void placeNearTarget() {
    }

    public void chaseBoundingBoxOutline(PonderPalette color, Object slot, AABB box, int duration) {
    }

    public void indicateRedstone(BlockPos pos) {
    }

    /**
     * Returns the particle type itself; Ponder returns an emitter using the given motion.
     */
    public ParticleType<?> simpleParticleEmitter(ParticleType<?> particle, Vec3 motion) {
        return particle;
    }

    public void emitParticles(Vec3 location, ParticleType<?> emitter, float amountPerCycle, int cycles) {
    }
}
