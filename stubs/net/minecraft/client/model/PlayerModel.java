// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class PlayerModel<T> {
    public final ModelPart head = new ModelPart();
    public final ModelPart rightArm = new ModelPart();
    public final ModelPart leftArm = new ModelPart();
    public final ModelPart rightSleeve = new ModelPart();
    public final ModelPart leftSleeve = new ModelPart();
}
