// Stand-in for Minecraft 26.1's CycleButton: a click moves to the next value.
package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final Component name;
    private final List<T> values;
    private final OnValueChange<T> onValueChange;
    private T value;

    private CycleButton(Component name, List<T> values, T value, OnValueChange<T> onValueChange) {
        this.name = name;
        this.values = values;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public static Builder<Boolean> onOffBuilder(boolean initialValue) {
        return new Builder<>(List.of(true, false), initialValue);
    }

    @Override
    public Component getMessage() {
        String shown = value instanceof Boolean on ? (on ? "ON" : "OFF") : String.valueOf(value);
        return Component.literal(name + ": " + shown);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Always steps forward; the real button steps backward when Shift is held.
        value = values.get((values.indexOf(value) + 1) % values.size());
        onValueChange.onValueChange(this, value);
    }

    public static class Builder<T> {
        private final List<T> values;
        private final T initialValue;

        Builder(List<T> values, T initialValue) {
            this.values = values;
            this.initialValue = initialValue;
        }

        /**
         * Position and size are dropped here, while the real builder places the button with them.
         */
        public CycleButton<T> create(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
            return new CycleButton<>(name, values, initialValue, onValueChange);
        }
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }
}
