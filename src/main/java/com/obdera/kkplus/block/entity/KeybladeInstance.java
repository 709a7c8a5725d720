/*
 * Immutable placement for one blade: atlas slot, horizontal offset, yaw, two tilts, burial depth
 * and scale.
 */
package com.obdera.kkplus.block.entity;

public record KeybladeInstance(
        int keybladeId,
        float x,
        float z,
        float yRotation,
        float tiltX,
        float tiltZ,
        float buryDepth,
        float scale
) {}
