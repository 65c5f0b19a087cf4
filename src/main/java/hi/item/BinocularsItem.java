/*
 * Spyglass-based item that holds one per stack and publishes zoom limits as constants.
 */
package hi.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpyglassItem;

public class BinocularsItem extends SpyglassItem {
    /**
     * The default of 0.1 lies between the bounds below, and 14 steps of 0.015 span 0.04 to 0.25.
     */
    public static final float DEFAULT_ZOOM_MODIFIER = 0.1f;
    public static final float MIN_ZOOM_MODIFIER = 0.04f;
    public static final float MAX_ZOOM_MODIFIER = 0.25f;
    public static final float ZOOM_STEP = 0.015f;

    public BinocularsItem() {
        // Stack size 1 keeps each pair of binoculars in its own slot.
        super(new Item.Properties().stacksTo(1));
    }
}
