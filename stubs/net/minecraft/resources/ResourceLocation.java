// Stand-in for Minecraft's namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    public static ResourceLocation m_135820_(String id) {
        final int colon = id.indexOf(':');
        // A leading colon gives null here; Minecraft uses its default namespace.
        final String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        final String path = id.substring(colon + 1);
        if (namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+")) {
            return new ResourceLocation(namespace, path);
        }
        return null;
    }
}
