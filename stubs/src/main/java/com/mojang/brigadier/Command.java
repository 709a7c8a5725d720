// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

/**
 * Brigadier's SINGLE_SUCCESS constant is absent.
 */
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
