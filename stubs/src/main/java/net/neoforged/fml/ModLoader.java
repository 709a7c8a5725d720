// Stand-in for NeoForge 21.1's ModLoader: holds the loaded mod and posts to its bus.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public final class ModLoader {
    private static ModContainer container;
    public static void setContainer(ModContainer loaded) { container = loaded; }
    public static ModContainer getContainer() { return container; }
    public static List<String> namespaces() {
        return container == null ? List.of("minecraft") : List.of("minecraft", container.getModId());
    }
    public static <T extends Event & IModBusEvent> T postEvent(T event) { return container.getEventBus().post(event); }
}
