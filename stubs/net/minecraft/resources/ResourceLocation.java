// Stand-in for the host (Minecraft): a namespaced name.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String path) { this("minecraft", path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
