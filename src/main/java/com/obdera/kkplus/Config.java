package com.obdera.kkplus;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The COMMON config that KkPlus registers. No code reads a common value, so the spec holds none.
 */
public class Config {
    public static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
