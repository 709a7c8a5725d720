// Stand-in for Minecraft 1.21.1.
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * The negative axes XN, YN and ZN are absent.
 */
public interface Axis {
    Axis XP = radians -> new Quaternionf().rotationX(radians);
    Axis YP = radians -> new Quaternionf().rotationY(radians);
    Axis ZP = radians -> new Quaternionf().rotationZ(radians);
    Quaternionf rotation(float radians);
    default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
