// Stand-in for Minecraft 26.1's Identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String getPath) {
    /**
     * No character validation here, unlike Minecraft's parse.
     */
    public static Identifier parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
    }

    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + getPath;
    }
}
