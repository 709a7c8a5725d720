// Stand-in for Brigadier.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Takes a plain string; Brigadier's takes an exception type and message.
     */
    public CommandSyntaxException(String message) { super(message); }
}
