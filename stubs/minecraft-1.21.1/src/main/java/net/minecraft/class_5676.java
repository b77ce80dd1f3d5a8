// Stand-in for Minecraft 1.21.1's CycleButton (class_5676): a click moves to the next value.
package net.minecraft;

import java.util.List;

public class class_5676<T> extends class_339 {
    private final class_2561 name;
    private final List<T> values;
    private final class_5679<T> onValueChange;
    private T value;

    private class_5676(class_2561 name, List<T> values, T value, class_5679<T> onValueChange) {
        this.name = name;
        this.values = values;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public static class_5677<Boolean> method_32613(boolean initialValue) {
        return new class_5677<>(List.of(true, false), initialValue);
    }

    @Override
    public class_2561 method_25369() {
        String shown = value instanceof Boolean on ? (on ? "ON" : "OFF") : String.valueOf(value);
        return class_2561.method_43470(name + ": " + shown);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Always steps forward; the real button steps backward when Shift is held.
        value = values.get((values.indexOf(value) + 1) % values.size());
        onValueChange.onValueChange(this, value);
    }

    public static class class_5677<T> {
        private final List<T> values;
        private final T initialValue;

        class_5677(List<T> values, T initialValue) {
            this.values = values;
            this.initialValue = initialValue;
        }

        /**
         * Position and size are dropped here, while the real builder places the button with them.
         */
        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 name, class_5679<T> onValueChange) {
            return new class_5676<>(name, values, initialValue, onValueChange);
        }
    }

    public interface class_5679<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
