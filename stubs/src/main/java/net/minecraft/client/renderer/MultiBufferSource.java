// Stand-in for Minecraft 1.21.1's MultiBufferSource; its BufferSource records the vertices it is given.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, List<float[]>> vertices = new HashMap<>();
        public List<float[]> vertices(RenderType type) { return vertices.getOrDefault(type, List.of()); }
        public VertexConsumer getBuffer(RenderType type) {
            List<float[]> recorded = vertices.computeIfAbsent(type, ignored -> new ArrayList<>());
            return new VertexConsumer() {
                // Each vertex is kept as x, y, z, u, v, with u and v zero until setUv writes the
                // last vertex.
                public VertexConsumer addVertex(float x, float y, float z) { recorded.add(new float[] {x, y, z, 0, 0}); return this; }
                public VertexConsumer setUv(float u, float v) {
                    recorded.get(recorded.size() - 1)[3] = u;
                    recorded.get(recorded.size() - 1)[4] = v;
                    return this;
                }
            };
        }
    }
}
