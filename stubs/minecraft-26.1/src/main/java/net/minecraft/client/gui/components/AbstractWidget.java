// Stand-in for Minecraft 26.1's AbstractWidget: a labelled widget that can be clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public abstract Component getMessage();

    public abstract void onClick(double mouseX, double mouseY);
}
