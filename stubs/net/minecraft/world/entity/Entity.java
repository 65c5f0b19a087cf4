// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

/**
 * This class is concrete and built with no arguments, unlike Minecraft's abstract Entity.
 */
public class Entity {
    public boolean noGravity;
    public Vec3 deltaMovement = Vec3.ZERO;

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }
}
