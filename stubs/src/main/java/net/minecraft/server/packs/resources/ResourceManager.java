// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.packs.resources;

import java.util.*;
import net.minecraft.resources.*;

public interface ResourceManager {
    Optional<Resource> getResource(ResourceLocation location);
}
