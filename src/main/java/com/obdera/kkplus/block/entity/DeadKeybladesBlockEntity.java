/*
 * Builds the keyblade scatter for one block during construction: five to seven placements are
 * drawn, and a candidate whose horizontal spot lands too close to one already kept is redrawn. The
 * renderer reads the finished list through getKeyblades and takes its culling box from
 * getRenderBoundingBox.
 */
package com.obdera.kkplus.block.entity;

import com.obdera.kkplus.KkPlus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class DeadKeybladesBlockEntity extends BlockEntity {

    /**
     * Filled only by generateKeyblades in the constructor and never cleared afterwards.
     */
    private final List<KeybladeInstance> keyblades = new ArrayList<>();

    public DeadKeybladesBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(KkPlus.DEAD_KEYBLADES_BLOCK_ENTITY.get(), blockPos, blockState);
        // The layout is seeded by the position, so a reload and every viewer get the same one.
        generateKeyblades();
    }

    /**
     * A 3×3×3 region: one block out on each horizontal side and three blocks up from the block's
     * base.
     */
    public AABB getRenderBoundingBox() {
        return new AABB(
                worldPosition.getX() - 1,
                worldPosition.getY(),
                worldPosition.getZ() - 1,
                worldPosition.getX() + 2,
                worldPosition.getY() + 3,
                worldPosition.getZ() + 2
        );
    }

    public List<KeybladeInstance> getKeyblades() {
        return keyblades;
    }

    private void generateKeyblades() {
        Random r = new Random(worldPosition.asLong());
        // nextInt(3) yields 0 to 2, so count is 5 to 7.
        int count = 5 + r.nextInt(3);

        for (int i = 0; i < count; i++) {
            int attempts = 0;
            KeybladeInstance instance;

            // Retry placement until it no longer overlaps, giving up after 100 attempts
            do {
                // Offsets span -0.45 to 0.45 of a block, tilts ±12 degrees, burial 0.15 to 0.4 and
                // scale 0.9 to 1.1; ids 0 to 9 pick one of the ten atlas slots.
                instance = new KeybladeInstance(
                        r.nextInt(10),
                        -0.45F + r.nextFloat() * 0.9F,
                        -0.45F + r.nextFloat() * 0.9F,
                        r.nextFloat() * 360F,
                        -12.0F + r.nextFloat() * 24.0F,
                        -12.0F + r.nextFloat() * 24.0F,
                        0.15F + r.nextFloat() * 0.25F,
                        0.9F + r.nextFloat() * 0.2F
                );
                attempts++;
            } while (overlaps(instance) && attempts < 100);

            // After the hundredth try, the last candidate is kept even if it still overlaps.
            keyblades.add(instance);
        }
    }

    private boolean overlaps(KeybladeInstance keyblade) {
        for (KeybladeInstance existing : keyblades) {
            float dx = keyblade.x() - existing.x();
            float dz = keyblade.z() - existing.z();
            double distance = Math.sqrt(dx * dx + dz * dz);
            // Only x and z count: offsets 0.1 apart on both axes give about 0.141, under 0.18, so
            // the candidate is rejected.
            if (distance < 0.18) return true;
        }
        return false;
    }
}
