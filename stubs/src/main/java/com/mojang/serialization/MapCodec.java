// Stand-in for DataFixerUpper's MapCodec: a block codec that is never serialised here.
package com.mojang.serialization;

public class MapCodec<A> {
}
