// Stand-in for Minecraft 26.1's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /**
     * Simplified constructor, unlike Minecraft's.
     */
    public ClientLevel(Identifier biomeId, long dayTime) {
        super(biomeId, dayTime);
    }
}
