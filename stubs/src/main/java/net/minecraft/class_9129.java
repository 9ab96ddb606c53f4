// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

public class class_9129 extends WrappedByteBuf {
    /**
     * Carries no registries here.
     */
    public class_9129(ByteBuf buf) { super(buf); }
}
